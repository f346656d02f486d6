/*
 * Builds OrderViewModelFactory instances through five Providers, one per constructor argument: the
 * route, remote order and order repositories, plus LiveData maps of routes and stations keyed by
 * Integer. create wraps the providers once. get pulls a value from each provider and passes them
 * to newInstance, which calls the constructor. newInstance can also be called directly when the
 * arguments are already at hand.
 */
package gov.ks.kaohsiungbus.order.ui;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;

import gov.ks.kaohsiungbus.model.pojo.BusRoute;
import gov.ks.kaohsiungbus.model.pojo.BusStation;
import gov.ks.kaohsiungbus.model.remote.RouteOrderRepository;
import gov.ks.kaohsiungbus.model.repository.OrderRepository;
import gov.ks.kaohsiungbus.model.repository.RouteRepository;

import java.util.Map;

import javax.inject.Provider;

public final class OrderViewModelFactory_Factory implements Factory<OrderViewModelFactory> {
  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<RouteOrderRepository> remoteOrderRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * The routes and stations arguments are MutableLiveData, so the factory receives containers
   * whose maps can be replaced after construction, not fixed maps.
   */
  private final Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider;

  private final Provider<MutableLiveData<Map<Integer, BusStation>>> stationsProvider;

  public OrderViewModelFactory_Factory(Provider<RouteRepository> routeRepositoryProvider,
      Provider<RouteOrderRepository> remoteOrderRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider,
      Provider<MutableLiveData<Map<Integer, BusStation>>> stationsProvider) {
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.remoteOrderRepositoryProvider = remoteOrderRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.routesProvider = routesProvider;
    this.stationsProvider = stationsProvider;
  }

  @Override
  public OrderViewModelFactory get() {
    // Each call queries all five providers in constructor order and builds a new
    // OrderViewModelFactory. Whether the repositories or LiveData are shared across calls depends
    // only on how those providers are bound.
    return newInstance(routeRepositoryProvider.get(), remoteOrderRepositoryProvider.get(), orderRepositoryProvider.get(), routesProvider.get(), stationsProvider.get());
  }

  public static OrderViewModelFactory_Factory create(
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<RouteOrderRepository> remoteOrderRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider,
      Provider<MutableLiveData<Map<Integer, BusStation>>> stationsProvider) {
    return new OrderViewModelFactory_Factory(routeRepositoryProvider, remoteOrderRepositoryProvider, orderRepositoryProvider, routesProvider, stationsProvider);
  }

  public static OrderViewModelFactory newInstance(RouteRepository routeRepository,
      RouteOrderRepository remoteOrderRepository, OrderRepository orderRepository,
      MutableLiveData<Map<Integer, BusRoute>> routes,
      MutableLiveData<Map<Integer, BusStation>> stations) {
    return new OrderViewModelFactory(routeRepository, remoteOrderRepository, orderRepository, routes, stations);
  }
}
