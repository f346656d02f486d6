/*
 * Dagger factory for FavoriteDao. Each get takes the KSDatabase from its provider and asks
 * ApplicationModule.INSTANCE.provideFavoriteDao for the DAO, so the DAO's lifetime follows
 * whatever the database provider yields.
 */
package gov.ks.kaohsiungbus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.local.KSDatabase;
import gov.ks.kaohsiungbus.model.local.dao.FavoriteDao;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideFavoriteDaoFactory implements Factory<FavoriteDao> {
  private final Provider<KSDatabase> databaseProvider;

  public ApplicationModule_ProvideFavoriteDaoFactory(Provider<KSDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavoriteDao get() {
    return provideFavoriteDao(databaseProvider.get());
  }

  public static ApplicationModule_ProvideFavoriteDaoFactory create(
      Provider<KSDatabase> databaseProvider) {
    return new ApplicationModule_ProvideFavoriteDaoFactory(databaseProvider);
  }

  public static FavoriteDao provideFavoriteDao(KSDatabase database) {
    // Throws NullPointerException if the module returns no DAO for the given database.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideFavoriteDao(database));
  }
}
