/*
 * Produces PlanningViewModelFactory instances from three Providers: a route repository and two
 * live maps keyed by Integer, one of bus routes and one of bus stations. get pulls a value from
 * every provider on each call and constructs a new factory, so nothing is cached here. newInstance
 * builds the same object from values the caller already holds, skipping the providers entirely.
 */
package gov.ks.kaohsiungbus.planning.ui;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;

import gov.ks.kaohsiungbus.model.pojo.BusRoute;
import gov.ks.kaohsiungbus.model.pojo.BusStation;
import gov.ks.kaohsiungbus.model.repository.RouteRepository;

import java.util.Map;

import javax.inject.Provider;

public final class PlanningViewModelFactory_Factory implements Factory<PlanningViewModelFactory> {
  private final Provider<RouteRepository> repositoryProvider;

  private final Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider;

  private final Provider<MutableLiveData<Map<Integer, BusStation>>> stationsProvider;

  public PlanningViewModelFactory_Factory(Provider<RouteRepository> repositoryProvider,
      Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider,
      Provider<MutableLiveData<Map<Integer, BusStation>>> stationsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.routesProvider = routesProvider;
    this.stationsProvider = stationsProvider;
  }

  @Override
  public PlanningViewModelFactory get() {
    // Providers are queried in argument order, repository first, then routes, then stations.
    return newInstance(repositoryProvider.get(), routesProvider.get(), stationsProvider.get());
  }

  public static PlanningViewModelFactory_Factory create(
      Provider<RouteRepository> repositoryProvider,
      Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider,
      Provider<MutableLiveData<Map<Integer, BusStation>>> stationsProvider) {
    return new PlanningViewModelFactory_Factory(repositoryProvider, routesProvider, stationsProvider);
  }

  /**
   * Passes its arguments straight to the constructor with no null checks.
   */
  public static PlanningViewModelFactory newInstance(RouteRepository repository,
      MutableLiveData<Map<Integer, BusRoute>> routes,
      MutableLiveData<Map<Integer, BusStation>> stations) {
    return new PlanningViewModelFactory(repository, routes, stations);
  }
}
