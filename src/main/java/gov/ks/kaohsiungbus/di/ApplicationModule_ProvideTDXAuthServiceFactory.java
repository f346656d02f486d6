/*
 * Creates the TDXAuth service from an OkHttpClient. get() resolves the client and hands it to the
 * static provideTDXAuthService, which calls ApplicationModule.INSTANCE and rejects a null result.
 * Which OkHttpClient binding reaches okHttpClientProvider is set where create() is called.
 */
package gov.ks.kaohsiungbus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.remote.retrofit.TDXAuth;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideTDXAuthServiceFactory implements Factory<TDXAuth> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApplicationModule_ProvideTDXAuthServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public TDXAuth get() {
    // No service is kept, so each call asks the provider for a client and runs the module method
    // again.
    return provideTDXAuthService(okHttpClientProvider.get());
  }

  public static ApplicationModule_ProvideTDXAuthServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApplicationModule_ProvideTDXAuthServiceFactory(okHttpClientProvider);
  }

  // Callers holding a client can call this directly; a null from the module still throws.
  public static TDXAuth provideTDXAuthService(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideTDXAuthService(okHttpClient));
  }
}
