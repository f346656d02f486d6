/*
 * Supplies ETicketViewModelFactory instances by reading an InformationRepository from a Provider
 * and passing it to the factory's constructor. Callers that already hold a repository can use
 * newInstance, which skips the Provider.
 */
package gov.ks.kaohsiungbus.information.ui;

import dagger.internal.Factory;

import gov.ks.kaohsiungbus.model.repository.InformationRepository;

import javax.inject.Provider;

public final class ETicketViewModelFactory_Factory implements Factory<ETicketViewModelFactory> {
  private final Provider<InformationRepository> repositoryProvider;

  public ETicketViewModelFactory_Factory(
      Provider<InformationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ETicketViewModelFactory get() {
    // Builds a new factory on every call, with the repository fetched from the Provider each time.
    return newInstance(repositoryProvider.get());
  }

  public static ETicketViewModelFactory_Factory create(
      Provider<InformationRepository> repositoryProvider) {
    return new ETicketViewModelFactory_Factory(repositoryProvider);
  }

  public static ETicketViewModelFactory newInstance(InformationRepository repository) {
    return new ETicketViewModelFactory(repository);
  }
}
