/*
 * Combines an ApolloClient and a SplashDao into a SplashRepository, pairing a network GraphQL
 * client with a local DAO. get() resolves the client first and then the DAO, and passes both to
 * the static provideSplashRepository. That method forwards to ApplicationModule.INSTANCE and
 * rejects a null result. Two factories in this document yield ApolloClient; which one feeds
 * cmsServiceProvider is decided where create() is called.
 */
package gov.ks.kaohsiungbus.di;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.local.dao.SplashDao;
import gov.ks.kaohsiungbus.model.repository.SplashRepository;

import javax.inject.Provider;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideSplashRepositoryFactory implements Factory<SplashRepository> {
  // Held unresolved, so the client is built only when get() needs it.
  private final Provider<ApolloClient> cmsServiceProvider;

  private final Provider<SplashDao> splashDaoProvider;

  public ApplicationModule_ProvideSplashRepositoryFactory(Provider<ApolloClient> cmsServiceProvider,
      Provider<SplashDao> splashDaoProvider) {
    this.cmsServiceProvider = cmsServiceProvider;
    this.splashDaoProvider = splashDaoProvider;
  }

  @Override
  public SplashRepository get() {
    // Java evaluates arguments left to right, so cmsServiceProvider is called before
    // splashDaoProvider on every call.
    return provideSplashRepository(cmsServiceProvider.get(), splashDaoProvider.get());
  }

  public static ApplicationModule_ProvideSplashRepositoryFactory create(
      Provider<ApolloClient> cmsServiceProvider, Provider<SplashDao> splashDaoProvider) {
    return new ApplicationModule_ProvideSplashRepositoryFactory(cmsServiceProvider, splashDaoProvider);
  }

  public static SplashRepository provideSplashRepository(ApolloClient cmsService,
      SplashDao splashDao) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideSplashRepository(cmsService, splashDao));
  }
}
