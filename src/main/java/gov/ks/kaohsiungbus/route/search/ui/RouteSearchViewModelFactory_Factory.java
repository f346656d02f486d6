/*
 * Creates RouteSearchViewModelFactory instances from three Providers: the route repository, the
 * search-history repository, and a MutableLiveData holding a map of bus routes keyed by Integer.
 * get() reads each provider and passes the results to newInstance. The static create and
 * newInstance let callers either wrap providers or pass ready values.
 */
package gov.ks.kaohsiungbus.route.search.ui;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;

import gov.ks.kaohsiungbus.model.pojo.BusRoute;
import gov.ks.kaohsiungbus.model.repository.RouteRepository;
import gov.ks.kaohsiungbus.model.repository.RouteSearchHistoryRepository;

import java.util.Map;

import javax.inject.Provider;

public final class RouteSearchViewModelFactory_Factory implements Factory<RouteSearchViewModelFactory> {
  private final Provider<RouteRepository> repositoryProvider;

  private final Provider<RouteSearchHistoryRepository> routeSearchHistoryRepositoryProvider;

  /**
   * The routes holder is passed through as the provider returns it. Code that shares the same
   * MutableLiveData therefore sees the same map updates as the factory built here.
   */
  private final Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider;

  public RouteSearchViewModelFactory_Factory(Provider<RouteRepository> repositoryProvider,
      Provider<RouteSearchHistoryRepository> routeSearchHistoryRepositoryProvider,
      Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.routeSearchHistoryRepositoryProvider = routeSearchHistoryRepositoryProvider;
    this.routesProvider = routesProvider;
  }

  /**
   * Builds a new factory on every call, reading the three providers in constructor order. A
   * provider that returns null is passed on unchecked here.
   */
  @Override
  public RouteSearchViewModelFactory get() {
    return newInstance(repositoryProvider.get(), routeSearchHistoryRepositoryProvider.get(), routesProvider.get());
  }

  public static RouteSearchViewModelFactory_Factory create(
      Provider<RouteRepository> repositoryProvider,
      Provider<RouteSearchHistoryRepository> routeSearchHistoryRepositoryProvider,
      Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider) {
    return new RouteSearchViewModelFactory_Factory(repositoryProvider, routeSearchHistoryRepositoryProvider, routesProvider);
  }

  /**
   * Plain constructor call with no null checks. The search component does its own checks before
   * building the factory directly.
   */
  public static RouteSearchViewModelFactory newInstance(RouteRepository repository,
      RouteSearchHistoryRepository routeSearchHistoryRepository,
      MutableLiveData<Map<Integer, BusRoute>> routes) {
    return new RouteSearchViewModelFactory(repository, routeSearchHistoryRepository, routes);
  }
}
