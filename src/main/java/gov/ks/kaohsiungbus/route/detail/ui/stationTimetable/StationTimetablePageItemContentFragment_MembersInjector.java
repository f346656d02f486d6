/*
 * Sets the viewModelFactory field of a StationTimetablePageItemContentFragment through Dagger's
 * MembersInjector contract. The injector keeps only the provider, and the field is written only
 * when injectMembers or injectViewModelFactory runs. Until one of them is called, the field keeps
 * whatever value it already had.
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
public final class StationTimetablePageItemContentFragment_MembersInjector implements MembersInjector<StationTimetablePageItemContentFragment> {
  private final Provider<StationTimetableViewModelFactory> viewModelFactoryProvider;

  public StationTimetablePageItemContentFragment_MembersInjector(
      Provider<StationTimetableViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StationTimetablePageItemContentFragment> create(
      Provider<StationTimetableViewModelFactory> viewModelFactoryProvider) {
    return new StationTimetablePageItemContentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StationTimetablePageItemContentFragment instance) {
    // The provider is queried on every call, and its result is assigned as is, so a provider that
    // yields null leaves the field null instead of failing here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StationTimetablePageItemContentFragment instance,
      StationTimetableViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
