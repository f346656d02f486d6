/*
 * Builds OrderRepositoryImpl from the route ApolloClient, a RouteNotifyRepository and an OrderDao
 * through ApplicationModule's provideOrderImplRepository. The RouteNotifyRepository it takes is
 * the type that ApplicationModule_ProvideRouteNotifyRepositoryFactory produces from
 * NotifyRepositoryImpl, so order building sits on top of the notify chain. Its own result in turn
 * feeds the OrderRepository and RouteOrderRepository factories.
 */
package gov.ks.kaohsiungbus.di;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.local.dao.OrderDao;
import gov.ks.kaohsiungbus.model.remote.RouteNotifyRepository;
import gov.ks.kaohsiungbus.model.repository.OrderRepositoryImpl;

import javax.inject.Provider;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideOrderImplRepositoryFactory implements Factory<OrderRepositoryImpl> {
  private final Provider<ApolloClient> routeServiceProvider;

  // Although the field is named after notify, its type is RouteNotifyRepository, not
  // NotifyRepository; each of the two has its own factory in this package.
  private final Provider<RouteNotifyRepository> notifyRepositoryProvider;

  private final Provider<OrderDao> orderDaoProvider;

  public ApplicationModule_ProvideOrderImplRepositoryFactory(
      Provider<ApolloClient> routeServiceProvider,
      Provider<RouteNotifyRepository> notifyRepositoryProvider,
      Provider<OrderDao> orderDaoProvider) {
    this.routeServiceProvider = routeServiceProvider;
    this.notifyRepositoryProvider = notifyRepositoryProvider;
    this.orderDaoProvider = orderDaoProvider;
  }

  @Override
  public OrderRepositoryImpl get() {
    // Arguments are fetched in declaration order on each call, and nothing is stored between
    // calls.
    return provideOrderImplRepository(routeServiceProvider.get(), notifyRepositoryProvider.get(), orderDaoProvider.get());
  }

  public static ApplicationModule_ProvideOrderImplRepositoryFactory create(
      Provider<ApolloClient> routeServiceProvider,
      Provider<RouteNotifyRepository> notifyRepositoryProvider,
      Provider<OrderDao> orderDaoProvider) {
    return new ApplicationModule_ProvideOrderImplRepositoryFactory(routeServiceProvider, notifyRepositoryProvider, orderDaoProvider);
  }

  public static OrderRepositoryImpl provideOrderImplRepository(ApolloClient routeService,
      RouteNotifyRepository notifyRepository, OrderDao orderDao) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideOrderImplRepository(routeService, notifyRepository, orderDao));
  }
}
