/*
 * Builds StationTimetableViewModelFactory objects for Dagger from three providers: a
 * RouteRepository, a MutableLiveData of routes keyed by Integer, and one of stations keyed by
 * Integer. The constructor and create only keep the providers. Each get call resolves all three
 * and passes them to newInstance, which invokes the StationTimetableViewModelFactory constructor.
 * Callers that already hold the three values can use newInstance directly.
 */
package gov.ks.kaohsiungbus.route.detail.ui.stationTimetable;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;

import gov.ks.kaohsiungbus.model.pojo.BusRoute;
import gov.ks.kaohsiungbus.model.pojo.BusStation;
import gov.ks.kaohsiungbus.model.repository.RouteRepository;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StationTimetableViewModelFactory_Factory implements Factory<StationTimetableViewModelFactory> {
  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider;

  private final Provider<MutableLiveData<Map<Integer, BusStation>>> stationsProvider;

  public StationTimetableViewModelFactory_Factory(
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider,
      Provider<MutableLiveData<Map<Integer, BusStation>>> stationsProvider) {
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.routesProvider = routesProvider;
    this.stationsProvider = stationsProvider;
  }

  @Override
  public StationTimetableViewModelFactory get() {
    // The providers are read in argument order: repository, then routes, then stations. Each call
    // returns a new factory object, but the LiveData objects it receives are shared with other
    // factories whenever the providers return the same instances.
    return newInstance(routeRepositoryProvider.get(), routesProvider.get(), stationsProvider.get());
  }

  public static StationTimetableViewModelFactory_Factory create(
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider,
      Provider<MutableLiveData<Map<Integer, BusStation>>> stationsProvider) {
    return new StationTimetableViewModelFactory_Factory(routeRepositoryProvider, routesProvider, stationsProvider);
  }

  public static StationTimetableViewModelFactory newInstance(RouteRepository routeRepository,
      MutableLiveData<Map<Integer, BusRoute>> routes,
      MutableLiveData<Map<Integer, BusStation>> stations) {
    return new StationTimetableViewModelFactory(routeRepository, routes, stations);
  }
}
