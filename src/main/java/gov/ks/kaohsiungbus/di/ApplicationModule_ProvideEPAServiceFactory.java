/*
 * Dagger factory for the EPA service. Each get pulls an OkHttpClient from its provider and passes
 * it to ApplicationModule.INSTANCE.provideEPAService, then checks that the result is not null.
 */
package gov.ks.kaohsiungbus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.remote.retrofit.EPA;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideEPAServiceFactory implements Factory<EPA> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApplicationModule_ProvideEPAServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public EPA get() {
    return provideEPAService(okHttpClientProvider.get());
  }

  public static ApplicationModule_ProvideEPAServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApplicationModule_ProvideEPAServiceFactory(okHttpClientProvider);
  }

  public static EPA provideEPAService(OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module returns null, so no null EPA instance reaches the
    // graph.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideEPAService(okHttpClient));
  }
}
