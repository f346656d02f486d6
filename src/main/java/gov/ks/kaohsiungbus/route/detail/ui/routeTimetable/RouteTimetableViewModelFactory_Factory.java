/*
 * Builds RouteTimetableViewModelFactory objects for Dagger from two providers: a RouteRepository
 * and a MutableLiveData map from Integer to BusRoute. create stores both providers; get() resolves
 * them and passes the results to newInstance, which calls the constructor, and newInstance can
 * also be called directly.
 */
package gov.ks.kaohsiungbus.route.detail.ui.routeTimetable;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;

import gov.ks.kaohsiungbus.model.pojo.BusRoute;
import gov.ks.kaohsiungbus.model.repository.RouteRepository;

import java.util.Map;

import javax.inject.Provider;

/**
 * As a Factory it also serves Dagger as a Provider<RouteTimetableViewModelFactory>.
 */
public final class RouteTimetableViewModelFactory_Factory implements Factory<RouteTimetableViewModelFactory> {
  /**
   * Held unresolved; the constructor only stores the providers and fetches nothing.
   */
  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider;

  public RouteTimetableViewModelFactory_Factory(
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider) {
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.routesProvider = routesProvider;
  }

  @Override
  public RouteTimetableViewModelFactory get() {
    // Each call resolves both providers, repository first, and returns a new factory; whether two
    // calls share the same repository or LiveData depends on how the providers are bound.
    return newInstance(routeRepositoryProvider.get(), routesProvider.get());
  }

  public static RouteTimetableViewModelFactory_Factory create(
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider) {
    return new RouteTimetableViewModelFactory_Factory(routeRepositoryProvider, routesProvider);
  }

  public static RouteTimetableViewModelFactory newInstance(RouteRepository routeRepository,
      MutableLiveData<Map<Integer, BusRoute>> routes) {
    return new RouteTimetableViewModelFactory(routeRepository, routes);
  }
}
