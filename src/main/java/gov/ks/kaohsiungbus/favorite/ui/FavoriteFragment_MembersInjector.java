/*
 * Sets two fields of an existing FavoriteFragment, its view-model factory and its Analytics
 * object, after the fragment has been built. Both Providers are only stored at construction. Each
 * injectMembers call asks each Provider once, factory first and then Analytics. Each value goes to
 * its own static setter, which writes one field directly.
 */
package gov.ks.kaohsiungbus.favorite.ui;

import dagger.MembersInjector;

import gov.ks.kaohsiungbus.model.pojo.Analytics;

import javax.inject.Provider;

public final class FavoriteFragment_MembersInjector implements MembersInjector<FavoriteFragment> {
  private final Provider<FavoriteViewModelFactory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public FavoriteFragment_MembersInjector(
      Provider<FavoriteViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FavoriteFragment> create(
      Provider<FavoriteViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new FavoriteFragment_MembersInjector(viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(FavoriteFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectViewModelFactory(FavoriteFragment instance,
      FavoriteViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the value exactly as given, so passing null leaves the fragment with no Analytics
   * object.
   */
  public static void injectAnalytics(FavoriteFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
