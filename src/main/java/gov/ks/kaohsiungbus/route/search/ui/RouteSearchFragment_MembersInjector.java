/*
 * Fills the viewModelFactory and analytics fields of a RouteSearchFragment. It can pull both from
 * Providers in injectMembers, or callers can set them one at a time through the static methods.
 * The static setters write the fragment's fields directly, so those fields must be visible within
 * this package.
 */
package gov.ks.kaohsiungbus.route.search.ui;

import dagger.MembersInjector;

import gov.ks.kaohsiungbus.model.pojo.Analytics;

import javax.inject.Provider;

public final class RouteSearchFragment_MembersInjector implements MembersInjector<RouteSearchFragment> {
  private final Provider<RouteSearchViewModelFactory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public RouteSearchFragment_MembersInjector(
      Provider<RouteSearchViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<RouteSearchFragment> create(
      Provider<RouteSearchViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new RouteSearchFragment_MembersInjector(viewModelFactoryProvider, analyticsProvider);
  }

  /**
   * Calls each provider once per injection, factory before analytics. Whether the same instances
   * come back each time depends on the providers passed in.
   */
  @Override
  public void injectMembers(RouteSearchFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static so a component can hand over a value it already built without wrapping it in a
   * Provider.
   */
  public static void injectViewModelFactory(RouteSearchFragment instance,
      RouteSearchViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(RouteSearchFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
