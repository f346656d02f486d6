/*
 * Fills the viewModelFactory field of a TaxiOrderPageItemFragment, either from the held Provider
 * through injectMembers or from a factory passed straight to the static injectViewModelFactory.
 * The field is assigned directly, so the fragment must keep it visible to this package.
 */
package gov.ks.kaohsiungbus.order.ui.taxi;

import dagger.MembersInjector;

import gov.ks.kaohsiungbus.order.ui.OrderViewModelFactory;

import javax.inject.Provider;

public final class TaxiOrderPageItemFragment_MembersInjector implements MembersInjector<TaxiOrderPageItemFragment> {
  private final Provider<OrderViewModelFactory> viewModelFactoryProvider;

  public TaxiOrderPageItemFragment_MembersInjector(
      Provider<OrderViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TaxiOrderPageItemFragment> create(
      Provider<OrderViewModelFactory> viewModelFactoryProvider) {
    return new TaxiOrderPageItemFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TaxiOrderPageItemFragment instance) {
    // A factory is fetched on every call, so injecting the same fragment twice replaces the field
    // with whatever the provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TaxiOrderPageItemFragment instance,
      OrderViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
