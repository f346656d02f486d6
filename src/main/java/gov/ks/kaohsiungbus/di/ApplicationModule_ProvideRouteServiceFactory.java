/*
 * Produces an ApolloClient from an OkHttpClient and an HttpCacheStore. get() resolves both
 * providers and passes them to the static provideRouteService, which forwards to
 * ApplicationModule.INSTANCE and refuses a null client. The UnAuthCMS factory below takes the same
 * two input types and returns the same type, but calls a different module method.
 */
package gov.ks.kaohsiungbus.di;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.cache.http.HttpCacheStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideRouteServiceFactory implements Factory<ApolloClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HttpCacheStore> cacheStoreProvider;

  public ApplicationModule_ProvideRouteServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpCacheStore> cacheStoreProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.cacheStoreProvider = cacheStoreProvider;
  }

  @Override
  public ApolloClient get() {
    // Java evaluates arguments left to right, so the HTTP client is obtained before the cache
    // store; neither is kept after the call.
    return provideRouteService(okHttpClientProvider.get(), cacheStoreProvider.get());
  }

  public static ApplicationModule_ProvideRouteServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<HttpCacheStore> cacheStoreProvider) {
    return new ApplicationModule_ProvideRouteServiceFactory(okHttpClientProvider, cacheStoreProvider);
  }

  public static ApolloClient provideRouteService(OkHttpClient okHttpClient,
      HttpCacheStore cacheStore) {
    // A null from the module method stops here with NullPointerException instead of being handed
    // on.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideRouteService(okHttpClient, cacheStore));
  }
}
