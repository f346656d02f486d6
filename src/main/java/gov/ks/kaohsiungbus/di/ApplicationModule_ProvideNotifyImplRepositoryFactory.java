/*
 * Builds NotifyRepositoryImpl from the route ApolloClient, PreferencesRepository and a NotifyDao
 * by delegating to ApplicationModule's provideNotifyImplRepository. Its concrete result is the
 * input that both ApplicationModule_ProvideNotifyRepositoryFactory and
 * ApplicationModule_ProvideRouteNotifyRepositoryFactory take, so one implementation type stands
 * behind the two types they return.
 */
package gov.ks.kaohsiungbus.di;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.local.dao.NotifyDao;
import gov.ks.kaohsiungbus.model.repository.NotifyRepositoryImpl;
import gov.ks.kaohsiungbus.model.repository.PreferencesRepository;

import javax.inject.Provider;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideNotifyImplRepositoryFactory implements Factory<NotifyRepositoryImpl> {
  // Its type, ApolloClient, is shared with the CMS client that other factories use, so only the
  // binding passed into create() decides which client arrives here.
  private final Provider<ApolloClient> routeServiceProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<NotifyDao> notifyDaoProvider;

  public ApplicationModule_ProvideNotifyImplRepositoryFactory(
      Provider<ApolloClient> routeServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<NotifyDao> notifyDaoProvider) {
    this.routeServiceProvider = routeServiceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.notifyDaoProvider = notifyDaoProvider;
  }

  @Override
  public NotifyRepositoryImpl get() {
    // Providers are read in argument order. A throw from one stops the later ones from being
    // asked, and a null result throws NullPointerException.
    return provideNotifyImplRepository(routeServiceProvider.get(), preferencesRepositoryProvider.get(), notifyDaoProvider.get());
  }

  public static ApplicationModule_ProvideNotifyImplRepositoryFactory create(
      Provider<ApolloClient> routeServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<NotifyDao> notifyDaoProvider) {
    return new ApplicationModule_ProvideNotifyImplRepositoryFactory(routeServiceProvider, preferencesRepositoryProvider, notifyDaoProvider);
  }

  public static NotifyRepositoryImpl provideNotifyImplRepository(ApolloClient routeService,
      PreferencesRepository preferencesRepository, NotifyDao notifyDao) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideNotifyImplRepository(routeService, preferencesRepository, notifyDao));
  }
}
