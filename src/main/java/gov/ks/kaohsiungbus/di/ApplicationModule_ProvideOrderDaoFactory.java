/*
 * Obtains the OrderDao from a KSDatabase through ApplicationModule's provideOrderDao, reading the
 * database provider again on each get(). The DAO produced here is the OrderDao input of the
 * OrderRepositoryImpl factory. A null result throws NullPointerException.
 */
package gov.ks.kaohsiungbus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.local.KSDatabase;
import gov.ks.kaohsiungbus.model.local.dao.OrderDao;

import javax.inject.Provider;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideOrderDaoFactory implements Factory<OrderDao> {
  private final Provider<KSDatabase> databaseProvider;

  public ApplicationModule_ProvideOrderDaoFactory(Provider<KSDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OrderDao get() {
    return provideOrderDao(databaseProvider.get());
  }

  public static ApplicationModule_ProvideOrderDaoFactory create(
      Provider<KSDatabase> databaseProvider) {
    return new ApplicationModule_ProvideOrderDaoFactory(databaseProvider);
  }

  public static OrderDao provideOrderDao(KSDatabase database) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideOrderDao(database));
  }
}
