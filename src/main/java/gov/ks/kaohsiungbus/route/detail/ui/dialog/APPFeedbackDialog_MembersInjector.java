/*
 * Lets the Dagger injector fill the view-model factory field of an APPFeedbackDialog by drawing
 * one value from the held provider each time a dialog is injected.
 */
package gov.ks.kaohsiungbus.route.detail.ui.dialog;

import dagger.MembersInjector;

import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailViewModelFactory;

import javax.inject.Provider;

public final class APPFeedbackDialog_MembersInjector implements MembersInjector<APPFeedbackDialog> {
  private final Provider<RouteDetailViewModelFactory> viewModelFactoryProvider;

  public APPFeedbackDialog_MembersInjector(
      Provider<RouteDetailViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<APPFeedbackDialog> create(
      Provider<RouteDetailViewModelFactory> viewModelFactoryProvider) {
    return new APPFeedbackDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(APPFeedbackDialog instance) {
    // The provider is asked again on every call, so whether dialogs share one factory instance
    // depends on the provider's scope, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(APPFeedbackDialog instance,
      RouteDetailViewModelFactory viewModelFactory) {
    // This is a direct field write, so the dialog's field must be visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
