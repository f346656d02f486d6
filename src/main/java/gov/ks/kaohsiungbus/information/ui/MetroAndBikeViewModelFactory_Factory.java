/*
 * Supplies MetroAndBikeViewModelFactory instances by fetching an InformationRepository from a
 * Provider and passing it to the factory's constructor. newInstance lets callers that already hold
 * a repository skip the Provider.
 */
package gov.ks.kaohsiungbus.information.ui;

import dagger.internal.Factory;

import gov.ks.kaohsiungbus.model.repository.InformationRepository;

import javax.inject.Provider;

public final class MetroAndBikeViewModelFactory_Factory implements Factory<MetroAndBikeViewModelFactory> {
  private final Provider<InformationRepository> repositoryProvider;

  public MetroAndBikeViewModelFactory_Factory(
      Provider<InformationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MetroAndBikeViewModelFactory get() {
    // Each call creates a new factory around the repository that the Provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static MetroAndBikeViewModelFactory_Factory create(
      Provider<InformationRepository> repositoryProvider) {
    return new MetroAndBikeViewModelFactory_Factory(repositoryProvider);
  }

  public static MetroAndBikeViewModelFactory newInstance(InformationRepository repository) {
    return new MetroAndBikeViewModelFactory(repository);
  }
}
