/*
 * Obtains the NotifyDao from a KSDatabase through ApplicationModule's provideNotifyDao, reading
 * the database provider again on each get(). The DAO produced here is the NotifyDao input of the
 * NotifyRepositoryImpl factory. A null result throws NullPointerException.
 */
package gov.ks.kaohsiungbus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.local.KSDatabase;
import gov.ks.kaohsiungbus.model.local.dao.NotifyDao;

import javax.inject.Provider;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideNotifyDaoFactory implements Factory<NotifyDao> {
  private final Provider<KSDatabase> databaseProvider;

  public ApplicationModule_ProvideNotifyDaoFactory(Provider<KSDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotifyDao get() {
    return provideNotifyDao(databaseProvider.get());
  }

  public static ApplicationModule_ProvideNotifyDaoFactory create(
      Provider<KSDatabase> databaseProvider) {
    return new ApplicationModule_ProvideNotifyDaoFactory(databaseProvider);
  }

  public static NotifyDao provideNotifyDao(KSDatabase database) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideNotifyDao(database));
  }
}
