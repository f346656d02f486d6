/*
 * Sets FavoriteWidgetService's two repository fields from their providers. injectMembers calls
 * get() on each provider at the moment of injection and assigns the results through the static
 * setters. Those setters can also be called directly with ready-made repositories. The fields are
 * assigned directly, so they must be visible from this package.
 */
package gov.ks.kaohsiungbus;

import dagger.MembersInjector;

import gov.ks.kaohsiungbus.model.repository.FavoriteRepository;
import gov.ks.kaohsiungbus.model.repository.RouteRepository;

import javax.inject.Provider;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoriteWidgetService_MembersInjector implements MembersInjector<FavoriteWidgetService> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  public FavoriteWidgetService_MembersInjector(
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
  }

  public static MembersInjector<FavoriteWidgetService> create(
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    return new FavoriteWidgetService_MembersInjector(favoriteRepositoryProvider, routeRepositoryProvider);
  }

  // Each get() runs once per injection. Whether it returns a shared repository or a new one
  // depends on the binding's scope in the component.
  @Override
  public void injectMembers(FavoriteWidgetService instance) {
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    injectRouteRepository(instance, routeRepositoryProvider.get());
  }

  // Only assigns; it does no null check, so a null passed here is stored as is.
  public static void injectFavoriteRepository(FavoriteWidgetService instance,
      FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  public static void injectRouteRepository(FavoriteWidgetService instance,
      RouteRepository routeRepository) {
    instance.routeRepository = routeRepository;
  }
}
