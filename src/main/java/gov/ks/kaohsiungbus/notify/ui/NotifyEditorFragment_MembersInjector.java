/*
 * Sets the viewModelFactory field of a NotifyEditorFragment, either from a Provider through
 * injectMembers or directly through the static injectViewModelFactory, which the notify component
 * calls.
 */
package gov.ks.kaohsiungbus.notify.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotifyEditorFragment_MembersInjector implements MembersInjector<NotifyEditorFragment> {
  private final Provider<NotifyViewModelFactory> viewModelFactoryProvider;

  public NotifyEditorFragment_MembersInjector(
      Provider<NotifyViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotifyEditorFragment> create(
      Provider<NotifyViewModelFactory> viewModelFactoryProvider) {
    return new NotifyEditorFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotifyEditorFragment instance) {
    // Provider.get() runs on every injection, so whether the fragment gets a fresh factory depends
    // on the provider passed to create.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NotifyEditorFragment instance,
      NotifyViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
