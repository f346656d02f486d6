/*
 * Injects the RouteDetailViewModelFactory field of a RouteEstimatePageItemFragment. The provider
 * is given once to create, and each injectMembers call pulls a value from it and stores it through
 * the static helper.
 */
package gov.ks.kaohsiungbus.route.detail.ui.estimate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteEstimatePageItemFragment_MembersInjector implements MembersInjector<RouteEstimatePageItemFragment> {
  private final Provider<RouteDetailViewModelFactory> viewModelFactoryProvider;

  public RouteEstimatePageItemFragment_MembersInjector(
      Provider<RouteDetailViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RouteEstimatePageItemFragment> create(
      Provider<RouteDetailViewModelFactory> viewModelFactoryProvider) {
    return new RouteEstimatePageItemFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RouteEstimatePageItemFragment instance) {
    // Each call fetches anew from the provider, so injecting the same fragment twice replaces the
    // earlier value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write, so the field cannot be private; static so it can be used with a value
   * obtained elsewhere.
   */
  public static void injectViewModelFactory(RouteEstimatePageItemFragment instance,
      RouteDetailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
