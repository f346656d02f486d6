/*
 * Supplies a TaxiOrderEditorFragment with its OrderViewModelFactory by writing the fragment's
 * viewModelFactory field directly. injectMembers asks the provider for a factory on each call,
 * while the static injectViewModelFactory lets a caller assign an existing factory without a
 * provider.
 */
package gov.ks.kaohsiungbus.order.ui.taxi;

import dagger.MembersInjector;

import gov.ks.kaohsiungbus.order.ui.OrderViewModelFactory;

import javax.inject.Provider;

public final class TaxiOrderEditorFragment_MembersInjector implements MembersInjector<TaxiOrderEditorFragment> {
  private final Provider<OrderViewModelFactory> viewModelFactoryProvider;

  public TaxiOrderEditorFragment_MembersInjector(
      Provider<OrderViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TaxiOrderEditorFragment> create(
      Provider<OrderViewModelFactory> viewModelFactoryProvider) {
    return new TaxiOrderEditorFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TaxiOrderEditorFragment instance) {
    // The provider is consulted at injection time rather than in the constructor, so its own
    // scoping decides whether separate fragments get one shared factory or fresh ones.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TaxiOrderEditorFragment instance,
      OrderViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
