/*
 * Creates the TBKC service from an OkHttpClient. get() takes the client from the stored provider
 * and passes it to the static provideTBKCService. That method delegates to
 * ApplicationModule.INSTANCE and throws NullPointerException on a null result.
 */
package gov.ks.kaohsiungbus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.remote.retrofit.TBKC;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideTBKCServiceFactory implements Factory<TBKC> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApplicationModule_ProvideTBKCServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public TBKC get() {
    // A new result comes from the module method on every call, since only the provider is kept.
    return provideTBKCService(okHttpClientProvider.get());
  }

  public static ApplicationModule_ProvideTBKCServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApplicationModule_ProvideTBKCServiceFactory(okHttpClientProvider);
  }

  // Callers with a client in hand can use this directly; the null check still applies.
  public static TBKC provideTBKCService(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideTBKCService(okHttpClient));
  }
}
