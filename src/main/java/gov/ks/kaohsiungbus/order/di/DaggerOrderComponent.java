/*
 * Builds the order module's Dagger component. The builder collects the module dependencies and a
 * Context, and build checks that both were supplied. The component then injects a new
 * OrderViewModelFactory into each of four fragment types. The factory is assembled again on every
 * injection from what OrderModuleDependencies supplies, and nothing is cached, so each fragment
 * gets its own instance.
 */
package gov.ks.kaohsiungbus.order.di;

import android.content.Context;

import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.di.OrderModuleDependencies;
import gov.ks.kaohsiungbus.order.ui.OrderViewModelFactory;
import gov.ks.kaohsiungbus.order.ui.bus.BusOrderEditorFragment;
import gov.ks.kaohsiungbus.order.ui.bus.BusOrderEditorFragment_MembersInjector;
import gov.ks.kaohsiungbus.order.ui.bus.BusOrderFragment;
import gov.ks.kaohsiungbus.order.ui.bus.BusOrderFragment_MembersInjector;
import gov.ks.kaohsiungbus.order.ui.taxi.TaxiOrderEditorFragment;
import gov.ks.kaohsiungbus.order.ui.taxi.TaxiOrderEditorFragment_MembersInjector;
import gov.ks.kaohsiungbus.order.ui.taxi.TaxiOrderPageItemFragment;
import gov.ks.kaohsiungbus.order.ui.taxi.TaxiOrderPageItemFragment_MembersInjector;

public final class DaggerOrderComponent {
  /**
   * Private; components are obtained only through builder().
   */
  private DaggerOrderComponent() {
  }

  public static OrderComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements OrderComponent.Builder {
    private OrderModuleDependencies orderModuleDependencies;

    private Context context;

    @Override
    public Builder appDependencies(OrderModuleDependencies orderModuleDependencies) {
      // Null is rejected at the setter, so a bad call fails here rather than at build.
      this.orderModuleDependencies = Preconditions.checkNotNull(orderModuleDependencies);
      return this;
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public OrderComponent build() {
      // Throws if either setter was never called, naming the type that is missing.
      Preconditions.checkBuilderRequirement(orderModuleDependencies, OrderModuleDependencies.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      return new OrderComponentImpl(orderModuleDependencies, context);
    }
  }

  private static final class OrderComponentImpl implements OrderComponent {
    private final OrderModuleDependencies orderModuleDependencies;

    private final OrderComponentImpl orderComponentImpl = this;

    private OrderComponentImpl(OrderModuleDependencies orderModuleDependenciesParam,
        Context contextParam) {
      this.orderModuleDependencies = orderModuleDependenciesParam;
    }

    private OrderViewModelFactory orderViewModelFactory() {
      // Each dependency accessor passes through checkNotNullFromComponent, so one returning null
      // throws while the factory is built. The five arguments must keep the factory constructor's
      // parameter order.
      return new OrderViewModelFactory(Preconditions.checkNotNullFromComponent(orderModuleDependencies.routeRepository()), Preconditions.checkNotNullFromComponent(orderModuleDependencies.remoteOrderRepository()), Preconditions.checkNotNullFromComponent(orderModuleDependencies.localOrderRepository()), Preconditions.checkNotNullFromComponent(orderModuleDependencies.routes()), Preconditions.checkNotNullFromComponent(orderModuleDependencies.stations()));
    }

    @Override
    public void inject(BusOrderFragment fragment) {
      // Each public inject overload routes to its matching private helper; the overload is chosen
      // by the argument's static type.
      injectBusOrderFragment(fragment);
    }

    @Override
    public void inject(BusOrderEditorFragment fragment) {
      injectBusOrderEditorFragment(fragment);
    }

    @Override
    public void inject(TaxiOrderPageItemFragment fragment) {
      injectTaxiOrderPageItemFragment(fragment);
    }

    @Override
    public void inject(TaxiOrderEditorFragment fragment) {
      injectTaxiOrderEditorFragment(fragment);
    }

    private BusOrderFragment injectBusOrderFragment(BusOrderFragment instance) {
      // Writes a freshly built factory into the fragment's viewModelFactory field and returns the
      // same instance it was given.
      BusOrderFragment_MembersInjector.injectViewModelFactory(instance, orderViewModelFactory());
      return instance;
    }

    private BusOrderEditorFragment injectBusOrderEditorFragment(BusOrderEditorFragment instance) {
      BusOrderEditorFragment_MembersInjector.injectViewModelFactory(instance, orderViewModelFactory());
      return instance;
    }

    private TaxiOrderPageItemFragment injectTaxiOrderPageItemFragment(
        TaxiOrderPageItemFragment instance) {
      TaxiOrderPageItemFragment_MembersInjector.injectViewModelFactory(instance, orderViewModelFactory());
      return instance;
    }

    private TaxiOrderEditorFragment injectTaxiOrderEditorFragment(
        TaxiOrderEditorFragment instance) {
      // The same pattern as the other helpers: a new factory for each call, with no instance
      // shared between fragments.
      TaxiOrderEditorFragment_MembersInjector.injectViewModelFactory(instance, orderViewModelFactory());
      return instance;
    }
  }
}
