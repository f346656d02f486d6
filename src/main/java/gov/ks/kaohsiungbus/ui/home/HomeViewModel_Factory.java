/*
 * Builds HomeViewModel instances from six Providers. Four supply the route, environment, news and
 * server-status repositories. The other two supply MutableLiveData maps keyed by Integer, one
 * holding BusRoute and one holding BusStation. The constructor and create only store the
 * providers. get pulls one value from each provider and passes them to newInstance, which calls
 * the HomeViewModel constructor with the arguments in the same order.
 */
package gov.ks.kaohsiungbus.ui.home;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;

import gov.ks.kaohsiungbus.model.pojo.BusRoute;
import gov.ks.kaohsiungbus.model.pojo.BusStation;
import gov.ks.kaohsiungbus.model.repository.EnvironmentRepository;
import gov.ks.kaohsiungbus.model.repository.NewsRepository;
import gov.ks.kaohsiungbus.model.repository.RouteRepository;
import gov.ks.kaohsiungbus.model.repository.ServerStatusRepository;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<ServerStatusRepository> serverStatusProvider;

  // The two LiveData providers differ only in their value type, BusRoute versus BusStation, so
  // swapping routes and stations anywhere below fails to compile instead of mixing the maps.
  private final Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider;

  private final Provider<MutableLiveData<Map<Integer, BusStation>>> stationsProvider;

  public HomeViewModel_Factory(Provider<RouteRepository> routeRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<ServerStatusRepository> serverStatusProvider,
      Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider,
      Provider<MutableLiveData<Map<Integer, BusStation>>> stationsProvider) {
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.serverStatusProvider = serverStatusProvider;
    this.routesProvider = routesProvider;
    this.stationsProvider = stationsProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call asks every provider once, left to right in constructor order, and constructs a new
    // HomeViewModel. If any provider throws, the build stops before the constructor runs and the
    // later providers are never asked.
    return newInstance(routeRepositoryProvider.get(), environmentRepositoryProvider.get(), newsRepositoryProvider.get(), serverStatusProvider.get(), routesProvider.get(), stationsProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<RouteRepository> routeRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<ServerStatusRepository> serverStatusProvider,
      Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider,
      Provider<MutableLiveData<Map<Integer, BusStation>>> stationsProvider) {
    // Does the same as the public constructor, giving callers a static entry point instead of new.
    return new HomeViewModel_Factory(routeRepositoryProvider, environmentRepositoryProvider, newsRepositoryProvider, serverStatusProvider, routesProvider, stationsProvider);
  }

  // Builds a HomeViewModel from values already in hand, bypassing the providers entirely.
  // Arguments must follow the constructor's order: for example, serverStatus comes fourth and
  // routes comes before stations.
  public static HomeViewModel newInstance(RouteRepository routeRepository,
      EnvironmentRepository environmentRepository, NewsRepository newsRepository,
      ServerStatusRepository serverStatus,
      MutableLiveData<Map<Integer, BusRoute>> routes,
      MutableLiveData<Map<Integer, BusStation>> stations) {
    return new HomeViewModel(routeRepository, environmentRepository, newsRepository, serverStatus, routes, stations);
  }
}
