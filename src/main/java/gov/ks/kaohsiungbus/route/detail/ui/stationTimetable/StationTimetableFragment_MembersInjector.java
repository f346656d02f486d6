/*
 * Fills the viewModelFactory field of a StationTimetableFragment through Dagger's MembersInjector
 * interface. Each injectMembers call asks the stored provider for a new value and passes it to the
 * static injectViewModelFactory. That static method can also be called directly when a factory is
 * already at hand.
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
public final class StationTimetableFragment_MembersInjector implements MembersInjector<StationTimetableFragment> {
  private final Provider<StationTimetableViewModelFactory> viewModelFactoryProvider;

  public StationTimetableFragment_MembersInjector(
      Provider<StationTimetableViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StationTimetableFragment> create(
      Provider<StationTimetableViewModelFactory> viewModelFactoryProvider) {
    return new StationTimetableFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StationTimetableFragment instance) {
    // get() runs on every injection, so whether several fragments share one factory depends on how
    // the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StationTimetableFragment instance,
      StationTimetableViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
