/*
 * Dagger factory for the HttpCacheStore that backs GraphQL caching. Each get takes a Context from
 * its provider and passes it to ApplicationModule.INSTANCE.provideGraphqlCacheStore.
 */
package gov.ks.kaohsiungbus.di;

import android.content.Context;

import com.apollographql.apollo.api.cache.http.HttpCacheStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideGraphqlCacheStoreFactory implements Factory<HttpCacheStore> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideGraphqlCacheStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpCacheStore get() {
    return provideGraphqlCacheStore(contextProvider.get());
  }

  public static ApplicationModule_ProvideGraphqlCacheStoreFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideGraphqlCacheStoreFactory(contextProvider);
  }

  public static HttpCacheStore provideGraphqlCacheStore(Context context) {
    // Throws NullPointerException if the module returns a null store, which would otherwise reach
    // the ApolloClient factory that consumes it.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideGraphqlCacheStore(context));
  }
}
