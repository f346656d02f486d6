/*
 * Wraps an AuthRepository into an okhttp3 Authenticator. get() resolves the repository and hands
 * it to the static provideTDXAuthenticator, which calls ApplicationModule.INSTANCE and throws
 * NullPointerException on null. By type, the factories in this document chain TDXAuth to
 * AuthRepository to Authenticator, and then into the TDXAuthOkHttpClient factory.
 */
package gov.ks.kaohsiungbus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.repository.AuthRepository;

import javax.inject.Provider;

import okhttp3.Authenticator;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideTDXAuthenticatorFactory implements Factory<Authenticator> {
  private final Provider<AuthRepository> tdxAuthRepositoryProvider;

  public ApplicationModule_ProvideTDXAuthenticatorFactory(
      Provider<AuthRepository> tdxAuthRepositoryProvider) {
    this.tdxAuthRepositoryProvider = tdxAuthRepositoryProvider;
  }

  @Override
  public Authenticator get() {
    // The repository is resolved on each call, so every Authenticator built here gets whatever the
    // provider returns at that moment.
    return provideTDXAuthenticator(tdxAuthRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideTDXAuthenticatorFactory create(
      Provider<AuthRepository> tdxAuthRepositoryProvider) {
    return new ApplicationModule_ProvideTDXAuthenticatorFactory(tdxAuthRepositoryProvider);
  }

  // The result must be non-null, because a missing Authenticator fails here rather than inside
  // OkHttp.
  public static Authenticator provideTDXAuthenticator(AuthRepository tdxAuthRepository) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideTDXAuthenticator(tdxAuthRepository));
  }
}
