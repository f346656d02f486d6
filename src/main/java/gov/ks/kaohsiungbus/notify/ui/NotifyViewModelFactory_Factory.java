/*
 * Creates NotifyViewModelFactory instances from three Providers: the route notify repository and
 * the LiveData maps of routes and stations, both keyed by Integer. get() asks each Provider for a
 * value on every call and passes the values in that order to the constructor, so repeated calls
 * yield distinct factories.
 */
package gov.ks.kaohsiungbus.notify.ui;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;

import gov.ks.kaohsiungbus.model.pojo.BusRoute;
import gov.ks.kaohsiungbus.model.pojo.BusStation;
import gov.ks.kaohsiungbus.model.remote.RouteNotifyRepository;

import java.util.Map;

import javax.inject.Provider;

public final class NotifyViewModelFactory_Factory implements Factory<NotifyViewModelFactory> {
  private final Provider<RouteNotifyRepository> repositoryProvider;

  /**
   * Both maps come wrapped in MutableLiveData, so the factory receives the holder objects
   * themselves rather than a copy of their current contents.
   */
  private final Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider;

  private final Provider<MutableLiveData<Map<Integer, BusStation>>> stationsProvider;

  public NotifyViewModelFactory_Factory(Provider<RouteNotifyRepository> repositoryProvider,
      Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider,
      Provider<MutableLiveData<Map<Integer, BusStation>>> stationsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.routesProvider = routesProvider;
    this.stationsProvider = stationsProvider;
  }

  @Override
  public NotifyViewModelFactory get() {
    return newInstance(repositoryProvider.get(), routesProvider.get(), stationsProvider.get());
  }

  public static NotifyViewModelFactory_Factory create(
      Provider<RouteNotifyRepository> repositoryProvider,
      Provider<MutableLiveData<Map<Integer, BusRoute>>> routesProvider,
      Provider<MutableLiveData<Map<Integer, BusStation>>> stationsProvider) {
    return new NotifyViewModelFactory_Factory(repositoryProvider, routesProvider, stationsProvider);
  }

  /**
   * Builds the factory straight from ready values without the Providers; the argument order
   * repository, routes, stations must match the NotifyViewModelFactory constructor.
   */
  public static NotifyViewModelFactory newInstance(RouteNotifyRepository repository,
      MutableLiveData<Map<Integer, BusRoute>> routes,
      MutableLiveData<Map<Integer, BusStation>> stations) {
    return new NotifyViewModelFactory(repository, routes, stations);
  }
}
