/*
 * Injects a RouteDetailViewModelFactory into a NearbyBikeStationFragment, the same factory type
 * the estimate fragments receive, imported from that package. create stores the provider; each
 * injectMembers call fetches one factory and writes it into the fragment's field.
 */
package gov.ks.kaohsiungbus.route.detail.ui.nearbyBikeStation;

import dagger.MembersInjector;

import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailViewModelFactory;

import javax.inject.Provider;

public final class NearbyBikeStationFragment_MembersInjector implements MembersInjector<NearbyBikeStationFragment> {
  private final Provider<RouteDetailViewModelFactory> viewModelFactoryProvider;

  public NearbyBikeStationFragment_MembersInjector(
      Provider<RouteDetailViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NearbyBikeStationFragment> create(
      Provider<RouteDetailViewModelFactory> viewModelFactoryProvider) {
    return new NearbyBikeStationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NearbyBikeStationFragment instance) {
    // Fetches once per call; a repeated injection overwrites the field with whatever the provider
    // returns then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private for this class, which lives in the
   * fragment's package, to compile.
   */
  public static void injectViewModelFactory(NearbyBikeStationFragment instance,
      RouteDetailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
