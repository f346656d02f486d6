/*
 * Fills the viewModelFactory field of a BusOrderFragment: injectMembers fetches a factory from the
 * provider and passes it to the static injectViewModelFactory.
 */
package gov.ks.kaohsiungbus.order.ui.bus;

import dagger.MembersInjector;

import gov.ks.kaohsiungbus.order.ui.OrderViewModelFactory;

import javax.inject.Provider;

public final class BusOrderFragment_MembersInjector implements MembersInjector<BusOrderFragment> {
  private final Provider<OrderViewModelFactory> viewModelFactoryProvider;

  public BusOrderFragment_MembersInjector(Provider<OrderViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BusOrderFragment> create(
      Provider<OrderViewModelFactory> viewModelFactoryProvider) {
    return new BusOrderFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BusOrderFragment instance) {
    // The provider is queried again on each injection, so injecting the same fragment twice
    // replaces the earlier factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BusOrderFragment instance,
      OrderViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
