/*
 * Writes an Analytics object into an InformationFragment's analytics field. injectMembers takes
 * the value from a held Provider, while the static injectAnalytics receives it directly from the
 * information component.
 */
package gov.ks.kaohsiungbus.information.ui;

import dagger.MembersInjector;

import gov.ks.kaohsiungbus.model.pojo.Analytics;

import javax.inject.Provider;

public final class InformationFragment_MembersInjector implements MembersInjector<InformationFragment> {
  private final Provider<Analytics> analyticsProvider;

  public InformationFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<InformationFragment> create(Provider<Analytics> analyticsProvider) {
    return new InformationFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(InformationFragment instance) {
    // The Provider is asked once per injection, and its result is assigned as is; the component
    // checks for null before it calls injectAnalytics.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(InformationFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
