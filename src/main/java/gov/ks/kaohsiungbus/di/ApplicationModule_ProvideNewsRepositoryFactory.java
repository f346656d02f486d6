/*
 * Produces the NewsRepository from the CMS ApolloClient through ApplicationModule's
 * provideNewsRepository. get() reads the client provider on every call and stores nothing between
 * calls.
 */
package gov.ks.kaohsiungbus.di;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.repository.NewsRepository;

import javax.inject.Provider;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideNewsRepositoryFactory implements Factory<NewsRepository> {
  private final Provider<ApolloClient> cmsServiceProvider;

  public ApplicationModule_ProvideNewsRepositoryFactory(Provider<ApolloClient> cmsServiceProvider) {
    this.cmsServiceProvider = cmsServiceProvider;
  }

  @Override
  public NewsRepository get() {
    return provideNewsRepository(cmsServiceProvider.get());
  }

  public static ApplicationModule_ProvideNewsRepositoryFactory create(
      Provider<ApolloClient> cmsServiceProvider) {
    return new ApplicationModule_ProvideNewsRepositoryFactory(cmsServiceProvider);
  }

  // Can be called without a factory when a client is already at hand. A null from the module
  // throws NullPointerException through checkNotNullFromProvides instead of being returned.
  public static NewsRepository provideNewsRepository(ApolloClient cmsService) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideNewsRepository(cmsService));
  }
}
