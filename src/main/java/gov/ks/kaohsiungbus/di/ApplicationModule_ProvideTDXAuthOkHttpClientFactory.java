/*
 * Builds an OkHttpClient from an okhttp3 Authenticator and an HttpLoggingInterceptor. get()
 * resolves the authenticator and then the logger, and passes them to the static
 * provideTDXAuthOkHttpClient, which forwards to ApplicationModule.INSTANCE and throws if the
 * result is null. The Authenticator type has its own factory in this document, built over an
 * AuthRepository.
 */
package gov.ks.kaohsiungbus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideTDXAuthOkHttpClientFactory implements Factory<OkHttpClient> {
  // OkHttp consults an Authenticator when a response demands credentials, such as a 401 challenge;
  // how this one answers is up to the module method.
  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<HttpLoggingInterceptor> loggerProvider;

  public ApplicationModule_ProvideTDXAuthOkHttpClientFactory(
      Provider<Authenticator> authenticatorProvider,
      Provider<HttpLoggingInterceptor> loggerProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached, so every call yields whatever the module method builds from these two
    // freshly resolved inputs.
    return provideTDXAuthOkHttpClient(authenticatorProvider.get(), loggerProvider.get());
  }

  public static ApplicationModule_ProvideTDXAuthOkHttpClientFactory create(
      Provider<Authenticator> authenticatorProvider,
      Provider<HttpLoggingInterceptor> loggerProvider) {
    return new ApplicationModule_ProvideTDXAuthOkHttpClientFactory(authenticatorProvider, loggerProvider);
  }

  public static OkHttpClient provideTDXAuthOkHttpClient(Authenticator authenticator,
      HttpLoggingInterceptor logger) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideTDXAuthOkHttpClient(authenticator, logger));
  }
}
