/*
 * Builds the TDX service from an OkHttpClient and a PreferencesRepository. get() resolves the
 * client first and the preferences repository second, then passes both to the static
 * provideTDXService. That method forwards to ApplicationModule.INSTANCE and rejects a null result.
 * Unlike the TDXAuth factory, this one needs preferences as well as a client.
 */
package gov.ks.kaohsiungbus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.remote.retrofit.TDX;
import gov.ks.kaohsiungbus.model.repository.PreferencesRepository;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideTDXServiceFactory implements Factory<TDX> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  // Resolved on every get(), so the module method receives the repository the provider gives at
  // call time, not one fixed when the factory was built.
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public ApplicationModule_ProvideTDXServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public TDX get() {
    // Java evaluates arguments left to right, so the client is obtained before the preferences
    // repository.
    return provideTDXService(okHttpClientProvider.get(), preferencesRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideTDXServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new ApplicationModule_ProvideTDXServiceFactory(okHttpClientProvider, preferencesRepositoryProvider);
  }

  public static TDX provideTDXService(OkHttpClient okHttpClient,
      PreferencesRepository preferencesRepository) {
    // Arguments keep the module method's order: client, then preferences. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideTDXService(okHttpClient, preferencesRepository));
  }
}
