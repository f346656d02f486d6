/*
 * Dagger factory that provides an OkHttpClient.Builder. On each get it takes an
 * HttpLoggingInterceptor from its provider and passes it to
 * ApplicationModule.INSTANCE.provideBaseOkHttpBuilder. The factory caches nothing, so every get
 * call runs the module method again.
 */
package gov.ks.kaohsiungbus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideBaseOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final Provider<HttpLoggingInterceptor> loggerProvider;

  public ApplicationModule_ProvideBaseOkHttpBuilderFactory(
      Provider<HttpLoggingInterceptor> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideBaseOkHttpBuilder(loggerProvider.get());
  }

  // Entry point used by the graph; a new factory wraps the given provider.
  public static ApplicationModule_ProvideBaseOkHttpBuilderFactory create(
      Provider<HttpLoggingInterceptor> loggerProvider) {
    return new ApplicationModule_ProvideBaseOkHttpBuilderFactory(loggerProvider);
  }

  public static OkHttpClient.Builder provideBaseOkHttpBuilder(HttpLoggingInterceptor logger) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never get a null builder.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideBaseOkHttpBuilder(logger));
  }
}
