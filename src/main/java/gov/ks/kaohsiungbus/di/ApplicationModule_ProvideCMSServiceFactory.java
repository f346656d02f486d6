/*
 * Dagger factory for the ApolloClient used as the CMS service. Each get takes an OkHttpClient and
 * an HttpCacheStore from their providers and passes both to
 * ApplicationModule.INSTANCE.provideCMSService. Which OkHttpClient arrives here depends on the
 * binding behind okHttpClientProvider.
 */
package gov.ks.kaohsiungbus.di;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.cache.http.HttpCacheStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideCMSServiceFactory implements Factory<ApolloClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HttpCacheStore> cacheStoreProvider;

  public ApplicationModule_ProvideCMSServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpCacheStore> cacheStoreProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.cacheStoreProvider = cacheStoreProvider;
  }

  @Override
  public ApolloClient get() {
    // The client provider is resolved before the cache store provider, in argument order.
    return provideCMSService(okHttpClientProvider.get(), cacheStoreProvider.get());
  }

  public static ApplicationModule_ProvideCMSServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<HttpCacheStore> cacheStoreProvider) {
    return new ApplicationModule_ProvideCMSServiceFactory(okHttpClientProvider, cacheStoreProvider);
  }

  public static ApolloClient provideCMSService(OkHttpClient okHttpClient,
      HttpCacheStore cacheStore) {
    // A null ApolloClient from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCMSService(okHttpClient, cacheStore));
  }
}
