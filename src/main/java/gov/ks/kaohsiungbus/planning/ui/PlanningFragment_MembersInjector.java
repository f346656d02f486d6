/*
 * Assigns PlanningFragment's viewModelFactory and analytics fields. injectMembers pulls both
 * values from Providers, while the static methods let a component pass values it already holds.
 * Assignments go straight to the fields, so those fields must be visible within this package.
 */
package gov.ks.kaohsiungbus.planning.ui;

import dagger.MembersInjector;

import gov.ks.kaohsiungbus.model.pojo.Analytics;

import javax.inject.Provider;

public final class PlanningFragment_MembersInjector implements MembersInjector<PlanningFragment> {
  private final Provider<PlanningViewModelFactory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public PlanningFragment_MembersInjector(
      Provider<PlanningViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PlanningFragment> create(
      Provider<PlanningViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new PlanningFragment_MembersInjector(viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(PlanningFragment instance) {
    // Calls each Provider's get once per injection, setting the factory before analytics; whether
    // the values are new or shared depends on the Providers.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Plain field writes with no null check; a null argument is stored as given.
   */
  public static void injectViewModelFactory(PlanningFragment instance,
      PlanningViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(PlanningFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
