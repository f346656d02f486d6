/*
 * Sets an ETicketInfoFragment's viewModelFactory field in one of two ways. injectMembers takes the
 * value from a held Provider. The static setter takes a factory directly, and the information
 * component calls it with a factory it has just built.
 */
package gov.ks.kaohsiungbus.information.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ETicketInfoFragment_MembersInjector implements MembersInjector<ETicketInfoFragment> {
  private final Provider<ETicketViewModelFactory> viewModelFactoryProvider;

  public ETicketInfoFragment_MembersInjector(Provider<ETicketViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor; each call returns a new injector.
   */
  public static MembersInjector<ETicketInfoFragment> create(
      Provider<ETicketViewModelFactory> viewModelFactoryProvider) {
    return new ETicketInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ETicketInfoFragment instance) {
    // Provider.get() runs on each injection, so whether fragments share one factory depends on the
    // Provider that was passed in.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ETicketInfoFragment instance,
      ETicketViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
