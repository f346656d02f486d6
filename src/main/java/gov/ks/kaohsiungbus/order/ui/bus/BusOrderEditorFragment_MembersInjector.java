/*
 * Sets the viewModelFactory field of a BusOrderEditorFragment from a Provider: injectMembers pulls
 * one OrderViewModelFactory per call and hands it to the static injectViewModelFactory.
 */
package gov.ks.kaohsiungbus.order.ui.bus;

import dagger.MembersInjector;

import gov.ks.kaohsiungbus.order.ui.OrderViewModelFactory;

import javax.inject.Provider;

public final class BusOrderEditorFragment_MembersInjector implements MembersInjector<BusOrderEditorFragment> {
  private final Provider<OrderViewModelFactory> viewModelFactoryProvider;

  public BusOrderEditorFragment_MembersInjector(
      Provider<OrderViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BusOrderEditorFragment> create(
      Provider<OrderViewModelFactory> viewModelFactoryProvider) {
    return new BusOrderEditorFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BusOrderEditorFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BusOrderEditorFragment instance,
      OrderViewModelFactory viewModelFactory) {
    // The field is written directly, so it must be visible from this package, and it is
    // overwritten on every injection; a null factory is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
