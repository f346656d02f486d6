/*
 * Builds StationDetailViewModelFactory objects for Dagger from three providers: a RouteRepository
 * and two MutableLiveData maps keyed by Integer, one of BusRoute and one of BusStation. create
 * stores the providers; get() fetches one value from each and passes them to newInstance, which
 * calls the constructor. newInstance can also be called directly with values already in hand.
 */
package gov.ks.kaohsiungbus.route.detail.ui.passed;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;

import gov.ks.kaohsiungbus.model.pojo.BusRoute;
import gov.ks.kaohsiungbus.model.pojo.BusStation;
import gov.ks.kaohsiungbus.model.repository.RouteRepository;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implementing Factory lets Dagger treat this as a Provider<StationDetailViewModelFactory>.
 */
public final class StationDetailViewModelFactory_Factory implements Factory<StationDetailViewModelFactory> {
  private final Provider<RouteRepository> routeRepositoryProvider;

  /**
   * The routes and stations providers differ only in the map's value type, so swapping them
   * anywhere is a compile error rather than a silent mix-up.
   */
  private final Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider;

  private final Provider<MutableLiveData<Map<Integer, BusStation>>> stationsProvider;

  public StationDetailViewModelFactory_Factory(Provider<RouteRepository> routeRepositoryProvider,
      Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider,
      Provider<MutableLiveData<Map<Integer, BusStation>>> stationsProvider) {
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.routesProvider = routesProvider;
    this.stationsProvider = stationsProvider;
  }

  @Override
  public StationDetailViewModelFactory get() {
    // Each call fetches from all three providers in constructor order and returns a new factory;
    // whether the fetched values are shared across calls depends on the providers' bindings.
    return newInstance(routeRepositoryProvider.get(), routesProvider.get(), stationsProvider.get());
  }

  public static StationDetailViewModelFactory_Factory create(
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider,
      Provider<MutableLiveData<Map<Integer, BusStation>>> stationsProvider) {
    return new StationDetailViewModelFactory_Factory(routeRepositoryProvider, routesProvider, stationsProvider);
  }

  public static StationDetailViewModelFactory newInstance(RouteRepository routeRepository,
      MutableLiveData<Map<Integer, BusRoute>> routes,
      MutableLiveData<Map<Integer, BusStation>> stations) {
    return new StationDetailViewModelFactory(routeRepository, routes, stations);
  }
}
