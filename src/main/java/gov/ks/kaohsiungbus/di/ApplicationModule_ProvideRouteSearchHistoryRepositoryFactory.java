/*
 * Turns a RouteSearchHistoryDao into a RouteSearchHistoryRepository. Its input is the type that
 * the RouteSearchHistoryDao factory produces, so a full resolution by type runs database, then
 * DAO, then repository. get() resolves the DAO and passes it to the static provide method, the one
 * path to ApplicationModule.INSTANCE, which adds a null check on the result.
 */
package gov.ks.kaohsiungbus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.local.dao.RouteSearchHistoryDao;
import gov.ks.kaohsiungbus.model.repository.RouteSearchHistoryRepository;

import javax.inject.Provider;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideRouteSearchHistoryRepositoryFactory implements Factory<RouteSearchHistoryRepository> {
  private final Provider<RouteSearchHistoryDao> routeSearchHistoryDaoProvider;

  public ApplicationModule_ProvideRouteSearchHistoryRepositoryFactory(
      Provider<RouteSearchHistoryDao> routeSearchHistoryDaoProvider) {
    this.routeSearchHistoryDaoProvider = routeSearchHistoryDaoProvider;
  }

  @Override
  public RouteSearchHistoryRepository get() {
    // The DAO is resolved first and then passed in; nothing is stored, so each call yields
    // whatever the module method builds anew.
    return provideRouteSearchHistoryRepository(routeSearchHistoryDaoProvider.get());
  }

  public static ApplicationModule_ProvideRouteSearchHistoryRepositoryFactory create(
      Provider<RouteSearchHistoryDao> routeSearchHistoryDaoProvider) {
    return new ApplicationModule_ProvideRouteSearchHistoryRepositoryFactory(routeSearchHistoryDaoProvider);
  }

  // Being static, this lets a caller that already holds a DAO get the repository without a
  // Provider; a null from the module still raises NullPointerException.
  public static RouteSearchHistoryRepository provideRouteSearchHistoryRepository(
      RouteSearchHistoryDao routeSearchHistoryDao) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideRouteSearchHistoryRepository(routeSearchHistoryDao));
  }
}
