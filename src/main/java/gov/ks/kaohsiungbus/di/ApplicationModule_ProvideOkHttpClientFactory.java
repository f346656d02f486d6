/*
 * Turns an OkHttpClient.Builder into an OkHttpClient through ApplicationModule's
 * provideOkHttpClient. The builder comes from its provider on each get(), and the module method
 * runs again every time, because nothing is cached here.
 */
package gov.ks.kaohsiungbus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient.Builder> okHttpclientBuilderProvider;

  public ApplicationModule_ProvideOkHttpClientFactory(
      Provider<OkHttpClient.Builder> okHttpclientBuilderProvider) {
    this.okHttpclientBuilderProvider = okHttpclientBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(okHttpclientBuilderProvider.get());
  }

  public static ApplicationModule_ProvideOkHttpClientFactory create(
      Provider<OkHttpClient.Builder> okHttpclientBuilderProvider) {
    return new ApplicationModule_ProvideOkHttpClientFactory(okHttpclientBuilderProvider);
  }

  // Callable directly with a builder already at hand. A null from the module fails here with
  // NullPointerException.
  public static OkHttpClient provideOkHttpClient(OkHttpClient.Builder okHttpclientBuilder) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideOkHttpClient(okHttpclientBuilder));
  }
}
