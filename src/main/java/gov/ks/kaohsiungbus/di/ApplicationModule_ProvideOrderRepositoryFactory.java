/*
 * Exposes OrderRepositoryImpl as an OrderRepository through ApplicationModule's
 * provideOrderRepository. It mirrors ApplicationModule_ProvideRouteOrderRepositoryFactory, which
 * takes the same Provider<OrderRepositoryImpl> type. This class asks for a fresh value on each
 * get(), so whether the two factories end up with one object depends on that provider.
 */
package gov.ks.kaohsiungbus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.repository.OrderRepository;
import gov.ks.kaohsiungbus.model.repository.OrderRepositoryImpl;

import javax.inject.Provider;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideOrderRepositoryFactory implements Factory<OrderRepository> {
  private final Provider<OrderRepositoryImpl> orderRepositoryProvider;

  public ApplicationModule_ProvideOrderRepositoryFactory(
      Provider<OrderRepositoryImpl> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public OrderRepository get() {
    return provideOrderRepository(orderRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideOrderRepositoryFactory create(
      Provider<OrderRepositoryImpl> orderRepositoryProvider) {
    return new ApplicationModule_ProvideOrderRepositoryFactory(orderRepositoryProvider);
  }

  // Null from the module throws NullPointerException through checkNotNullFromProvides.
  public static OrderRepository provideOrderRepository(OrderRepositoryImpl orderRepository) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideOrderRepository(orderRepository));
  }
}
