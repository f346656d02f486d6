/*
 * Builds RouteDetailViewModelFactory objects for Dagger from five providers: three repositories
 * and two MutableLiveData maps keyed by Integer, one holding BusRoute and one holding BusStation.
 * create only wraps the providers. Each later get() pulls one value from every provider and passes
 * them to newInstance, which calls the constructor. Callers that already hold the five values can
 * call newInstance directly and skip the providers.
 */
package gov.ks.kaohsiungbus.route.detail.ui.estimate;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;

import gov.ks.kaohsiungbus.model.pojo.BusRoute;
import gov.ks.kaohsiungbus.model.pojo.BusStation;
import gov.ks.kaohsiungbus.model.remote.TBKCFeedbackRepository;
import gov.ks.kaohsiungbus.model.repository.RouteRepository;
import gov.ks.kaohsiungbus.model.repository.ServerStatusRepository;

import java.util.Map;

import javax.inject.Provider;

/**
 * Because it implements Factory, Dagger can use it wherever a
 * Provider<RouteDetailViewModelFactory> is needed.
 */
public final class RouteDetailViewModelFactory_Factory implements Factory<RouteDetailViewModelFactory> {
  /**
   * Providers are stored unresolved, so the constructor fetches nothing and nothing is fetched
   * until get() runs.
   */
  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<TBKCFeedbackRepository> feedbackRepositoryProvider;

  private final Provider<ServerStatusRepository> serverStatusRepositoryProvider;

  /**
   * The two LiveData providers differ only in the map's value type. The order routes then stations
   * must match in every parameter list, and a swapped pair fails to compile.
   */
  private final Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider;

  private final Provider<MutableLiveData<Map<Integer, BusStation>>> stationsProvider;

  public RouteDetailViewModelFactory_Factory(Provider<RouteRepository> routeRepositoryProvider,
      Provider<TBKCFeedbackRepository> feedbackRepositoryProvider,
      Provider<ServerStatusRepository> serverStatusRepositoryProvider,
      Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider,
      Provider<MutableLiveData<Map<Integer, BusStation>>> stationsProvider) {
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.serverStatusRepositoryProvider = serverStatusRepositoryProvider;
    this.routesProvider = routesProvider;
    this.stationsProvider = stationsProvider;
  }

  @Override
  public RouteDetailViewModelFactory get() {
    // Each call asks every provider once, in constructor-argument order, and returns a new
    // factory. Whether two factories share the same repositories or LiveData depends on how those
    // providers are bound.
    return newInstance(routeRepositoryProvider.get(), feedbackRepositoryProvider.get(), serverStatusRepositoryProvider.get(), routesProvider.get(), stationsProvider.get());
  }

  public static RouteDetailViewModelFactory_Factory create(
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<TBKCFeedbackRepository> feedbackRepositoryProvider,
      Provider<ServerStatusRepository> serverStatusRepositoryProvider,
      Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider,
      Provider<MutableLiveData<Map<Integer, BusStation>>> stationsProvider) {
    return new RouteDetailViewModelFactory_Factory(routeRepositoryProvider, feedbackRepositoryProvider, serverStatusRepositoryProvider, routesProvider, stationsProvider);
  }

  public static RouteDetailViewModelFactory newInstance(RouteRepository routeRepository,
      TBKCFeedbackRepository feedbackRepository, ServerStatusRepository serverStatusRepository,
      MutableLiveData<Map<Integer, BusRoute>> routes,
      MutableLiveData<Map<Integer, BusStation>> stations) {
    return new RouteDetailViewModelFactory(routeRepository, feedbackRepository, serverStatusRepository, routes, stations);
  }
}
