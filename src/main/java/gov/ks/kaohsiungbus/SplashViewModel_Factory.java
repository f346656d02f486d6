/*
 * Builds SplashViewModel instances for Dagger from five providers: four repositories and a
 * MutableLiveData<String>. The providers are stored when the factory is made, but none is
 * consulted until get() runs. Each get() call asks every provider for one value and passes the
 * results to newInstance. The view model's dependencies are therefore resolved on each request,
 * not when the factory is built. create and the public constructor both make the factory;
 * newInstance skips providers for callers that already hold the dependencies.
 */
package gov.ks.kaohsiungbus;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;

import gov.ks.kaohsiungbus.model.repository.FavoriteRepository;
import gov.ks.kaohsiungbus.model.repository.PreferencesRepository;
import gov.ks.kaohsiungbus.model.repository.ServerStatusRepository;
import gov.ks.kaohsiungbus.model.repository.SplashRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<ServerStatusRepository> serverStatusRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SplashRepository> splashRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  // Supplies the MutableLiveData<String> passed to the view model as its jwt argument; whether
  // each request gets the same instance depends on how that binding is scoped.
  private final Provider<MutableLiveData<String>> jwtProvider;

  public SplashViewModel_Factory(Provider<ServerStatusRepository> serverStatusRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SplashRepository> splashRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<MutableLiveData<String>> jwtProvider) {
    this.serverStatusRepositoryProvider = serverStatusRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.splashRepositoryProvider = splashRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.jwtProvider = jwtProvider;
  }

  @Override
  public SplashViewModel get() {
    // Providers are resolved left to right on every call, so if one throws, the providers after it
    // are never consulted and no view model is built.
    return newInstance(serverStatusRepositoryProvider.get(), preferencesRepositoryProvider.get(), splashRepositoryProvider.get(), favoriteRepositoryProvider.get(), jwtProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<ServerStatusRepository> serverStatusRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SplashRepository> splashRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<MutableLiveData<String>> jwtProvider) {
    return new SplashViewModel_Factory(serverStatusRepositoryProvider, preferencesRepositoryProvider, splashRepositoryProvider, favoriteRepositoryProvider, jwtProvider);
  }

  // get() calls this with resolved values; the argument order must match the SplashViewModel
  // constructor.
  public static SplashViewModel newInstance(ServerStatusRepository serverStatusRepository,
      PreferencesRepository preferencesRepository, SplashRepository splashRepository,
      FavoriteRepository favoriteRepository, MutableLiveData<String> jwt) {
    return new SplashViewModel(serverStatusRepository, preferencesRepository, splashRepository, favoriteRepository, jwt);
  }
}
