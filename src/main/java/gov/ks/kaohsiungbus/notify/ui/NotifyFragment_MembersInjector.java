/*
 * Fills the viewModelFactory and analytics fields of a NotifyFragment, either from two Providers
 * through injectMembers or through the static inject methods, which the notify component calls one
 * after the other.
 */
package gov.ks.kaohsiungbus.notify.ui;

import dagger.MembersInjector;

import gov.ks.kaohsiungbus.model.pojo.Analytics;

import javax.inject.Provider;

public final class NotifyFragment_MembersInjector implements MembersInjector<NotifyFragment> {
  private final Provider<NotifyViewModelFactory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public NotifyFragment_MembersInjector(Provider<NotifyViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NotifyFragment> create(
      Provider<NotifyViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new NotifyFragment_MembersInjector(viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(NotifyFragment instance) {
    // The factory is set before analytics, and each Provider is queried once per call. The fields
    // are assigned directly, so they cannot be private in NotifyFragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectViewModelFactory(NotifyFragment instance,
      NotifyViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(NotifyFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
