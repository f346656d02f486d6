/*
 * Supplies ProviderViewModelFactory instances by reading a RouteRepository from a Provider and
 * passing it to the factory's constructor. newInstance does the same for callers that already hold
 * a repository.
 */
package gov.ks.kaohsiungbus.information.ui;

import dagger.internal.Factory;

import gov.ks.kaohsiungbus.model.repository.RouteRepository;

import javax.inject.Provider;

public final class ProviderViewModelFactory_Factory implements Factory<ProviderViewModelFactory> {
  private final Provider<RouteRepository> repositoryProvider;

  public ProviderViewModelFactory_Factory(Provider<RouteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProviderViewModelFactory get() {
    // A new factory is built on every call, around the repository the Provider returns each time.
    return newInstance(repositoryProvider.get());
  }

  public static ProviderViewModelFactory_Factory create(
      Provider<RouteRepository> repositoryProvider) {
    return new ProviderViewModelFactory_Factory(repositoryProvider);
  }

  public static ProviderViewModelFactory newInstance(RouteRepository repository) {
    return new ProviderViewModelFactory(repository);
  }
}
