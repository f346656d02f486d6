/*
 * Assigns PlanningMapFragment's single viewModelFactory field, either from a Provider through
 * injectMembers or directly through the static method that a component calls with a factory it has
 * built.
 */
package gov.ks.kaohsiungbus.planning.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanningMapFragment_MembersInjector implements MembersInjector<PlanningMapFragment> {
  private final Provider<PlanningViewModelFactory> viewModelFactoryProvider;

  public PlanningMapFragment_MembersInjector(
      Provider<PlanningViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PlanningMapFragment> create(
      Provider<PlanningViewModelFactory> viewModelFactoryProvider) {
    return new PlanningMapFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlanningMapFragment instance) {
    // Asks the Provider once per injection, so repeated injections may receive different
    // factories.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PlanningMapFragment instance,
      PlanningViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
