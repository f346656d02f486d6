/*
 * Sets the viewModelFactory field of a RouteSearchPageItemFragment. It takes the value from a
 * Provider in injectMembers, or from a caller-supplied instance through the static setter.
 */
package gov.ks.kaohsiungbus.route.search.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteSearchPageItemFragment_MembersInjector implements MembersInjector<RouteSearchPageItemFragment> {
  private final Provider<RouteSearchViewModelFactory> viewModelFactoryProvider;

  public RouteSearchPageItemFragment_MembersInjector(
      Provider<RouteSearchViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RouteSearchPageItemFragment> create(
      Provider<RouteSearchViewModelFactory> viewModelFactoryProvider) {
    return new RouteSearchPageItemFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Calls the provider on every injection, so two fragments get the same factory only if the
   * provider returns the same object.
   */
  @Override
  public void injectMembers(RouteSearchPageItemFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RouteSearchPageItemFragment instance,
      RouteSearchViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
