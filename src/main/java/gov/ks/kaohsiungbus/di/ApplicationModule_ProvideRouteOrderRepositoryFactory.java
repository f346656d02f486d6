/*
 * Exposes OrderRepositoryImpl as a RouteOrderRepository through ApplicationModule's
 * provideRouteOrderRepository, in parallel with ApplicationModule_ProvideOrderRepositoryFactory on
 * the same input type. Each get() pulls a fresh value from orderRepositoryProvider and calls the
 * module again, and nothing is stored between calls.
 */
package gov.ks.kaohsiungbus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.remote.RouteOrderRepository;
import gov.ks.kaohsiungbus.model.repository.OrderRepositoryImpl;

import javax.inject.Provider;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideRouteOrderRepositoryFactory implements Factory<RouteOrderRepository> {
  private final Provider<OrderRepositoryImpl> orderRepositoryProvider;

  public ApplicationModule_ProvideRouteOrderRepositoryFactory(
      Provider<OrderRepositoryImpl> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public RouteOrderRepository get() {
    return provideRouteOrderRepository(orderRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideRouteOrderRepositoryFactory create(
      Provider<OrderRepositoryImpl> orderRepositoryProvider) {
    return new ApplicationModule_ProvideRouteOrderRepositoryFactory(orderRepositoryProvider);
  }

  // A null return is rejected with NullPointerException by checkNotNullFromProvides.
  public static RouteOrderRepository provideRouteOrderRepository(
      OrderRepositoryImpl orderRepository) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideRouteOrderRepository(orderRepository));
  }
}
