/*
 * Builds FavoriteViewModelFactory objects from four dependencies: a route repository, a favorite
 * repository, and two MutableLiveData maps keyed by Integer, one holding BusRoute values and one
 * holding BusStation values. Providers are held instead of values, so nothing is resolved until
 * get is called. Each get asks all four Providers again and passes the results, in constructor
 * order, to newInstance.
 */
package gov.ks.kaohsiungbus.favorite.ui;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;

import gov.ks.kaohsiungbus.model.pojo.BusRoute;
import gov.ks.kaohsiungbus.model.pojo.BusStation;
import gov.ks.kaohsiungbus.model.repository.FavoriteRepository;
import gov.ks.kaohsiungbus.model.repository.RouteRepository;

import java.util.Map;

import javax.inject.Provider;

public final class FavoriteViewModelFactory_Factory implements Factory<FavoriteViewModelFactory> {
  private final Provider<RouteRepository> repositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider;

  private final Provider<MutableLiveData<Map<Integer, BusStation>>> stationsProvider;

  public FavoriteViewModelFactory_Factory(Provider<RouteRepository> repositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider,
      Provider<MutableLiveData<Map<Integer, BusStation>>> stationsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.routesProvider = routesProvider;
    this.stationsProvider = stationsProvider;
  }

  @Override
  public FavoriteViewModelFactory get() {
    return newInstance(repositoryProvider.get(), favoriteRepositoryProvider.get(), routesProvider.get(), stationsProvider.get());
  }

  public static FavoriteViewModelFactory_Factory create(
      Provider<RouteRepository> repositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider,
      Provider<MutableLiveData<Map<Integer, BusStation>>> stationsProvider) {
    return new FavoriteViewModelFactory_Factory(repositoryProvider, favoriteRepositoryProvider, routesProvider, stationsProvider);
  }

  /**
   * Skips the Providers, so a caller that already holds the four values can build a factory
   * directly. The arguments must follow the same order as the constructor.
   */
  public static FavoriteViewModelFactory newInstance(RouteRepository repository,
      FavoriteRepository favoriteRepository,
      MutableLiveData<Map<Integer, BusRoute>> routes,
      MutableLiveData<Map<Integer, BusStation>> stations) {
    return new FavoriteViewModelFactory(repository, favoriteRepository, routes, stations);
  }
}
