/*
 * Fills the two injected fields of a RouteEstimateFragment, its RouteDetailViewModelFactory and
 * its Analytics, from providers kept since create. injectMembers fetches one value from each
 * provider per call and assigns it through the static helpers. The helpers write the fields
 * directly, so those fields must be visible within this package.
 */
package gov.ks.kaohsiungbus.route.detail.ui.estimate;

import dagger.MembersInjector;

import gov.ks.kaohsiungbus.model.pojo.Analytics;

import javax.inject.Provider;

public final class RouteEstimateFragment_MembersInjector implements MembersInjector<RouteEstimateFragment> {
  private final Provider<RouteDetailViewModelFactory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public RouteEstimateFragment_MembersInjector(
      Provider<RouteDetailViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<RouteEstimateFragment> create(
      Provider<RouteDetailViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new RouteEstimateFragment_MembersInjector(viewModelFactoryProvider, analyticsProvider);
  }

  /**
   * The factory field is set first, then analytics. A second injection of the same fragment
   * fetches from both providers again and overwrites both fields.
   */
  @Override
  public void injectMembers(RouteEstimateFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static, so other code can set the field with a value it already holds, without a provider.
   */
  public static void injectViewModelFactory(RouteEstimateFragment instance,
      RouteDetailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(RouteEstimateFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
