/*
 * Injects a RouteTimetableViewModelFactory into a RouteTimetableFragment. create keeps the
 * provider; each injectMembers call fetches one factory and stores it in the fragment's field
 * through the static helper.
 */
package gov.ks.kaohsiungbus.route.detail.ui.routeTimetable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteTimetableFragment_MembersInjector implements MembersInjector<RouteTimetableFragment> {
  private final Provider<RouteTimetableViewModelFactory> viewModelFactoryProvider;

  public RouteTimetableFragment_MembersInjector(
      Provider<RouteTimetableViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RouteTimetableFragment> create(
      Provider<RouteTimetableViewModelFactory> viewModelFactoryProvider) {
    return new RouteTimetableFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RouteTimetableFragment instance) {
    // Fetches once per call, so injecting the same fragment again overwrites the earlier factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static direct field write; the field must remain visible within this package.
   */
  public static void injectViewModelFactory(RouteTimetableFragment instance,
      RouteTimetableViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
