/*
 * Lets the Dagger injector fill the view-model factory field of a RideEvaluationDialog by drawing
 * one value from the held provider each time a dialog is injected.
 */
package gov.ks.kaohsiungbus.route.detail.ui.dialog;

import dagger.MembersInjector;

import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailViewModelFactory;

import javax.inject.Provider;

public final class RideEvaluationDialog_MembersInjector implements MembersInjector<RideEvaluationDialog> {
  private final Provider<RouteDetailViewModelFactory> viewModelFactoryProvider;

  public RideEvaluationDialog_MembersInjector(
      Provider<RouteDetailViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RideEvaluationDialog> create(
      Provider<RouteDetailViewModelFactory> viewModelFactoryProvider) {
    return new RideEvaluationDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RideEvaluationDialog instance) {
    // The provider is asked again on every call, so whether dialogs share one factory instance
    // depends on the provider's scope, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RideEvaluationDialog instance,
      RouteDetailViewModelFactory viewModelFactory) {
    // This is a direct field write, so the dialog's field must be visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
