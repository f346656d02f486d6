/*
 * Injects a StationDetailViewModelFactory, not the route-detail one, into a PassedRouteFragment.
 * create keeps the provider, and each injectMembers call fetches one factory and assigns it to the
 * fragment's field.
 */
package gov.ks.kaohsiungbus.route.detail.ui.passed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassedRouteFragment_MembersInjector implements MembersInjector<PassedRouteFragment> {
  private final Provider<StationDetailViewModelFactory> viewModelFactoryProvider;

  public PassedRouteFragment_MembersInjector(
      Provider<StationDetailViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PassedRouteFragment> create(
      Provider<StationDetailViewModelFactory> viewModelFactoryProvider) {
    return new PassedRouteFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PassedRouteFragment instance) {
    // There is one provider fetch per call, and a repeated injection replaces the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field assignment requires the field to be visible within this package.
   */
  public static void injectViewModelFactory(PassedRouteFragment instance,
      StationDetailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
