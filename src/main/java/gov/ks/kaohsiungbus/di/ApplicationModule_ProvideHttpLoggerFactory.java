/*
 * Dagger factory for the HttpLoggingInterceptor.Logger that the logging interceptor writes
 * through. It needs no inputs, so create returns one shared instance.
 */
package gov.ks.kaohsiungbus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideHttpLoggerFactory implements Factory<HttpLoggingInterceptor.Logger> {
  @Override
  public HttpLoggingInterceptor.Logger get() {
    return provideHttpLogger();
  }

  public static ApplicationModule_ProvideHttpLoggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor.Logger provideHttpLogger() {
    // A null logger from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideHttpLogger());
  }

  // The holder is initialised lazily on first use, and the JVM makes that thread-safe.
  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideHttpLoggerFactory INSTANCE = new ApplicationModule_ProvideHttpLoggerFactory();
  }
}
