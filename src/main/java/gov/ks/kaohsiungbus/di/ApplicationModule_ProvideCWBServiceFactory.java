/*
 * Dagger factory for the CWB service. Each get pulls an OkHttpClient from its provider and passes
 * it to ApplicationModule.INSTANCE.provideCWBService, then checks that the result is not null.
 */
package gov.ks.kaohsiungbus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.remote.retrofit.CWB;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideCWBServiceFactory implements Factory<CWB> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApplicationModule_ProvideCWBServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CWB get() {
    return provideCWBService(okHttpClientProvider.get());
  }

  public static ApplicationModule_ProvideCWBServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApplicationModule_ProvideCWBServiceFactory(okHttpClientProvider);
  }

  public static CWB provideCWBService(OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module returns null, so no null CWB instance reaches the
    // graph.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCWBService(okHttpClient));
  }
}
