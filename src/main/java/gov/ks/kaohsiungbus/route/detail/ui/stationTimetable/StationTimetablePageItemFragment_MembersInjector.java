/*
 * Injects a StationTimetableViewModelFactory into the viewModelFactory field of a
 * StationTimetablePageItemFragment. The constructor and create only store the provider, and
 * nothing is fetched until injectMembers runs. injectMembers then obtains a factory and hands it
 * to injectViewModelFactory, the plain assignment that callers may also use on its own.
 */
package gov.ks.kaohsiungbus.route.detail.ui.stationTimetable;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StationTimetablePageItemFragment_MembersInjector implements MembersInjector<StationTimetablePageItemFragment> {
  private final Provider<StationTimetableViewModelFactory> viewModelFactoryProvider;

  public StationTimetablePageItemFragment_MembersInjector(
      Provider<StationTimetableViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StationTimetablePageItemFragment> create(
      Provider<StationTimetableViewModelFactory> viewModelFactoryProvider) {
    return new StationTimetablePageItemFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StationTimetablePageItemFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // This writes the field directly from another class, so the field cannot be private; no null
  // check is made on either argument.
  public static void injectViewModelFactory(StationTimetablePageItemFragment instance,
      StationTimetableViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
