/*
 * Sets the RouteDetailViewModelFactory field of a RouteEstimateMapFragment from a provider kept
 * since create, fetching one value each time injectMembers runs.
 */
package gov.ks.kaohsiungbus.route.detail.ui.estimate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteEstimateMapFragment_MembersInjector implements MembersInjector<RouteEstimateMapFragment> {
  private final Provider<RouteDetailViewModelFactory> viewModelFactoryProvider;

  public RouteEstimateMapFragment_MembersInjector(
      Provider<RouteDetailViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RouteEstimateMapFragment> create(
      Provider<RouteDetailViewModelFactory> viewModelFactoryProvider) {
    return new RouteEstimateMapFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RouteEstimateMapFragment instance) {
    // There is one provider fetch per call, and calling this again on the same fragment overwrites
    // the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which works only while the field stays visible inside this
   * package.
   */
  public static void injectViewModelFactory(RouteEstimateMapFragment instance,
      RouteDetailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
