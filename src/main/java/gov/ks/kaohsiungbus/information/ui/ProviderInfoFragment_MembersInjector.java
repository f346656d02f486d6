/*
 * Sets a ProviderInfoFragment's viewModelFactory field. injectMembers takes the value from a held
 * Provider. The static injectViewModelFactory takes a factory directly, and the information
 * component calls it with a factory built from the route repository.
 */
package gov.ks.kaohsiungbus.information.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProviderInfoFragment_MembersInjector implements MembersInjector<ProviderInfoFragment> {
  private final Provider<ProviderViewModelFactory> viewModelFactoryProvider;

  public ProviderInfoFragment_MembersInjector(
      Provider<ProviderViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProviderInfoFragment> create(
      Provider<ProviderViewModelFactory> viewModelFactoryProvider) {
    return new ProviderInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProviderInfoFragment instance) {
    // The Provider is queried on each injection, so each fragment gets whatever it returns at that
    // point.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProviderInfoFragment instance,
      ProviderViewModelFactory viewModelFactory) {
    // A direct field write, which requires the field to be visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
