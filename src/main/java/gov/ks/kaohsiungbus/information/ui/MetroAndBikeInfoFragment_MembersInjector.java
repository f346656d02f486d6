/*
 * Sets a MetroAndBikeInfoFragment's viewModelFactory field. injectMembers takes the value from a
 * held Provider. The static injectViewModelFactory takes a factory directly, and the information
 * component calls it with a newly built factory on each injection.
 */
package gov.ks.kaohsiungbus.information.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MetroAndBikeInfoFragment_MembersInjector implements MembersInjector<MetroAndBikeInfoFragment> {
  private final Provider<MetroAndBikeViewModelFactory> viewModelFactoryProvider;

  public MetroAndBikeInfoFragment_MembersInjector(
      Provider<MetroAndBikeViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MetroAndBikeInfoFragment> create(
      Provider<MetroAndBikeViewModelFactory> viewModelFactoryProvider) {
    return new MetroAndBikeInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MetroAndBikeInfoFragment instance) {
    // Each injection calls Provider.get() once, so any sharing of the factory depends on the
    // Provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MetroAndBikeInfoFragment instance,
      MetroAndBikeViewModelFactory viewModelFactory) {
    // A direct field write, which compiles only because the field is visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
