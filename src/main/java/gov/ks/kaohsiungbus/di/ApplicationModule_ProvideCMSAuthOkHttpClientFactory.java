/*
 * Dagger factory for the OkHttpClient used for CMS calls. It joins an authorization Interceptor
 * with an OkHttpClient.Builder by calling ApplicationModule.INSTANCE.provideCMSAuthOkHttpClient.
 * Both providers are queried again on every get, so the factory holds no client of its own.
 */
package gov.ks.kaohsiungbus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideCMSAuthOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> authorizationInterceptorProvider;

  private final Provider<OkHttpClient.Builder> okHttpclientBuilderProvider;

  public ApplicationModule_ProvideCMSAuthOkHttpClientFactory(
      Provider<Interceptor> authorizationInterceptorProvider,
      Provider<OkHttpClient.Builder> okHttpclientBuilderProvider) {
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.okHttpclientBuilderProvider = okHttpclientBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the interceptor provider is asked before the
    // builder provider; this matters only if either provider has side effects.
    return provideCMSAuthOkHttpClient(authorizationInterceptorProvider.get(), okHttpclientBuilderProvider.get());
  }

  public static ApplicationModule_ProvideCMSAuthOkHttpClientFactory create(
      Provider<Interceptor> authorizationInterceptorProvider,
      Provider<OkHttpClient.Builder> okHttpclientBuilderProvider) {
    return new ApplicationModule_ProvideCMSAuthOkHttpClientFactory(authorizationInterceptorProvider, okHttpclientBuilderProvider);
  }

  // Static form lets callers supply both inputs directly, bypassing the providers.
  public static OkHttpClient provideCMSAuthOkHttpClient(Interceptor authorizationInterceptor,
      OkHttpClient.Builder okHttpclientBuilder) {
    // A null result from the module throws NullPointerException instead of handing a null client
    // to the graph.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCMSAuthOkHttpClient(authorizationInterceptor, okHttpclientBuilder));
  }
}
