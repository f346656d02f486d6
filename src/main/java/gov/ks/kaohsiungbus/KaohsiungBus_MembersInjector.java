/*
 * Fills seven dependency fields of an already built KaohsiungBus instance from Dagger providers.
 * The constructor or create() stores one Provider per field, and injectMembers then calls each
 * provider's get() once and hands the value to the matching static inject method, which assigns
 * the field. Because those static methods write straight through instance.field, the fields must
 * be reachable from this package. Any one field can also be set on its own through its static
 * method, without going through the providers.
 */
package gov.ks.kaohsiungbus;

import androidx.lifecycle.MutableLiveData;

import dagger.MembersInjector;

import gov.ks.kaohsiungbus.model.pojo.BusRoute;
import gov.ks.kaohsiungbus.model.pojo.BusStation;
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.BusTypeQuery;
import gov.ks.kaohsiungbus.model.remote.RouteNotifyRepository;
import gov.ks.kaohsiungbus.model.repository.NotifyRepository;
import gov.ks.kaohsiungbus.model.repository.PreferencesRepository;
import gov.ks.kaohsiungbus.model.repository.RouteRepository;

import java.util.Map;

import javax.inject.Provider;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KaohsiungBus_MembersInjector implements MembersInjector<KaohsiungBus> {
  private final Provider<PreferencesRepository> repositoryProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<NotifyRepository> notifyRepositoryProvider;

  private final Provider<RouteNotifyRepository> routeNotifyRepositoryProvider;

  // The map is assigned exactly as the provider returns it, keyed by String; no copy is made in
  // this class.
  private final Provider<Map<String, BusTypeQuery.BusType>> busTypeMapProvider;

  private final Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider;

  private final Provider<MutableLiveData<Map<Integer, BusStation>>> stationsProvider;

  public KaohsiungBus_MembersInjector(Provider<PreferencesRepository> repositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<NotifyRepository> notifyRepositoryProvider,
      Provider<RouteNotifyRepository> routeNotifyRepositoryProvider,
      Provider<Map<String, BusTypeQuery.BusType>> busTypeMapProvider,
      Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider,
      Provider<MutableLiveData<Map<Integer, BusStation>>> stationsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.notifyRepositoryProvider = notifyRepositoryProvider;
    this.routeNotifyRepositoryProvider = routeNotifyRepositoryProvider;
    this.busTypeMapProvider = busTypeMapProvider;
    this.routesProvider = routesProvider;
    this.stationsProvider = stationsProvider;
  }

  // Same result as the constructor: create() keeps no cache, so every call builds a new injector
  // around the given providers.
  public static MembersInjector<KaohsiungBus> create(
      Provider<PreferencesRepository> repositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<NotifyRepository> notifyRepositoryProvider,
      Provider<RouteNotifyRepository> routeNotifyRepositoryProvider,
      Provider<Map<String, BusTypeQuery.BusType>> busTypeMapProvider,
      Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider,
      Provider<MutableLiveData<Map<Integer, BusStation>>> stationsProvider) {
    return new KaohsiungBus_MembersInjector(repositoryProvider, routeRepositoryProvider, notifyRepositoryProvider, routeNotifyRepositoryProvider, busTypeMapProvider, routesProvider, stationsProvider);
  }

  @Override
  public void injectMembers(KaohsiungBus instance) {
    // Fields are filled in the order below. If one provider's get() throws, the call stops there,
    // and the fields after it keep whatever value they held before.
    injectRepository(instance, repositoryProvider.get());
    injectRouteRepository(instance, routeRepositoryProvider.get());
    injectNotifyRepository(instance, notifyRepositoryProvider.get());
    injectRouteNotifyRepository(instance, routeNotifyRepositoryProvider.get());
    injectBusTypeMap(instance, busTypeMapProvider.get());
    // routes and stations receive whatever MutableLiveData object the provider returns. Whether
    // two injected instances see the same LiveData depends on those providers, since this class
    // makes no such choice.
    injectRoutes(instance, routesProvider.get());
    injectStations(instance, stationsProvider.get());
  }

  // Each static inject method is a bare assignment with no null check, so passing null leaves the
  // field null.
  public static void injectRepository(KaohsiungBus instance, PreferencesRepository repository) {
    instance.repository = repository;
  }

  public static void injectRouteRepository(KaohsiungBus instance, RouteRepository routeRepository) {
    instance.routeRepository = routeRepository;
  }

  public static void injectNotifyRepository(KaohsiungBus instance,
      NotifyRepository notifyRepository) {
    instance.notifyRepository = notifyRepository;
  }

  public static void injectRouteNotifyRepository(KaohsiungBus instance,
      RouteNotifyRepository routeNotifyRepository) {
    instance.routeNotifyRepository = routeNotifyRepository;
  }

  public static void injectBusTypeMap(KaohsiungBus instance,
      Map<String, BusTypeQuery.BusType> busTypeMap) {
    instance.busTypeMap = busTypeMap;
  }

  public static void injectRoutes(KaohsiungBus instance,
      MutableLiveData<Map<Integer, BusRoute>> routes) {
    instance.routes = routes;
  }

  public static void injectStations(KaohsiungBus instance,
      MutableLiveData<Map<Integer, BusStation>> stations) {
    instance.stations = stations;
  }
}
