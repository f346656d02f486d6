/*
 * Obtains a SplashDao from a KSDatabase. get() resolves the database provider and hands it to the
 * static provideSplashDao, which calls ApplicationModule.INSTANCE and rejects a null result.
 */
package gov.ks.kaohsiungbus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.local.KSDatabase;
import gov.ks.kaohsiungbus.model.local.dao.SplashDao;

import javax.inject.Provider;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideSplashDaoFactory implements Factory<SplashDao> {
  private final Provider<KSDatabase> databaseProvider;

  public ApplicationModule_ProvideSplashDaoFactory(Provider<KSDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SplashDao get() {
    // The database provider is called on every get() and never at construction, so creating the
    // factory has no effect on the database.
    return provideSplashDao(databaseProvider.get());
  }

  public static ApplicationModule_ProvideSplashDaoFactory create(
      Provider<KSDatabase> databaseProvider) {
    return new ApplicationModule_ProvideSplashDaoFactory(databaseProvider);
  }

  public static SplashDao provideSplashDao(KSDatabase database) {
    // NullPointerException is thrown here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideSplashDao(database));
  }
}
