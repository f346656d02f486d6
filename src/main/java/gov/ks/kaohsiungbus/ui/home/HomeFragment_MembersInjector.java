/*
 * Fills a HomeFragment's analytics field from a Provider of Analytics. create only wraps the
 * provider; injectMembers asks it for an instance and hands that to injectAnalytics, which does
 * the assignment.
 */
package gov.ks.kaohsiungbus.ui.home;

import dagger.MembersInjector;

import gov.ks.kaohsiungbus.model.pojo.Analytics;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<Analytics> analyticsProvider;

  public HomeFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<Analytics> analyticsProvider) {
    return new HomeFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The provider is asked again on every injection, not once per injector.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(HomeFragment instance, Analytics analytics) {
    // The field is written directly, so it must be visible within this package.
    instance.analytics = analytics;
  }
}
