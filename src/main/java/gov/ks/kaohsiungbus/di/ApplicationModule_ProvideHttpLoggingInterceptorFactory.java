/*
 * Dagger factory for HttpLoggingInterceptor, the middle link of a chain: the Logger from its
 * provider goes into ApplicationModule.INSTANCE.provideHttpLoggingInterceptor, and the base
 * OkHttpClient.Builder factory in turn consumes this interceptor.
 */
package gov.ks.kaohsiungbus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final Provider<HttpLoggingInterceptor.Logger> loggerProvider;

  public ApplicationModule_ProvideHttpLoggingInterceptorFactory(
      Provider<HttpLoggingInterceptor.Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Each get asks the provider again and builds a new interceptor.
    return provideHttpLoggingInterceptor(loggerProvider.get());
  }

  public static ApplicationModule_ProvideHttpLoggingInterceptorFactory create(
      Provider<HttpLoggingInterceptor.Logger> loggerProvider) {
    return new ApplicationModule_ProvideHttpLoggingInterceptorFactory(loggerProvider);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(
      HttpLoggingInterceptor.Logger logger) {
    // A null interceptor from the module throws NullPointerException, so no null interceptor is
    // handed on.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideHttpLoggingInterceptor(logger));
  }
}
