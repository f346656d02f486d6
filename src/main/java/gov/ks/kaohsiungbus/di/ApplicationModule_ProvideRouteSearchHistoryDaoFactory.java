/*
 * Builds a RouteSearchHistoryDao from a KSDatabase. get() pulls the database from the stored
 * provider and hands it to the static provideRouteSearchHistoryDao, which delegates to
 * ApplicationModule.INSTANCE and rejects a null result.
 */
package gov.ks.kaohsiungbus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.local.KSDatabase;
import gov.ks.kaohsiungbus.model.local.dao.RouteSearchHistoryDao;

import javax.inject.Provider;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideRouteSearchHistoryDaoFactory implements Factory<RouteSearchHistoryDao> {
  // Held unresolved and queried only inside get(), so constructing the factory never asks for the
  // database.
  private final Provider<KSDatabase> databaseProvider;

  public ApplicationModule_ProvideRouteSearchHistoryDaoFactory(
      Provider<KSDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RouteSearchHistoryDao get() {
    // No DAO is cached here: every call fetches the database again and re-runs the module method.
    return provideRouteSearchHistoryDao(databaseProvider.get());
  }

  public static ApplicationModule_ProvideRouteSearchHistoryDaoFactory create(
      Provider<KSDatabase> databaseProvider) {
    return new ApplicationModule_ProvideRouteSearchHistoryDaoFactory(databaseProvider);
  }

  public static RouteSearchHistoryDao provideRouteSearchHistoryDao(KSDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideRouteSearchHistoryDao(database));
  }
}
