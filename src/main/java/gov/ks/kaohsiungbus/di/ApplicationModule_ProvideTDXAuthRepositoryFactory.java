/*
 * Makes an AuthRepository from the TDXAuth service. get() resolves the service and passes it to
 * the static provideTDXAuthRepository, which forwards to ApplicationModule.INSTANCE and rejects
 * null. In this document, AuthRepository is in turn the input of the TDXAuthenticator factory.
 */
package gov.ks.kaohsiungbus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.remote.retrofit.TDXAuth;
import gov.ks.kaohsiungbus.model.repository.AuthRepository;

import javax.inject.Provider;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideTDXAuthRepositoryFactory implements Factory<AuthRepository> {
  private final Provider<TDXAuth> tdxAuthServiceProvider;

  public ApplicationModule_ProvideTDXAuthRepositoryFactory(
      Provider<TDXAuth> tdxAuthServiceProvider) {
    this.tdxAuthServiceProvider = tdxAuthServiceProvider;
  }

  @Override
  public AuthRepository get() {
    // The service is resolved again on each call; no repository is stored in this class.
    return provideTDXAuthRepository(tdxAuthServiceProvider.get());
  }

  public static ApplicationModule_ProvideTDXAuthRepositoryFactory create(
      Provider<TDXAuth> tdxAuthServiceProvider) {
    return new ApplicationModule_ProvideTDXAuthRepositoryFactory(tdxAuthServiceProvider);
  }

  // A null from the module method raises NullPointerException here rather than at the point of
  // use.
  public static AuthRepository provideTDXAuthRepository(TDXAuth tdxAuthService) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideTDXAuthRepository(tdxAuthService));
  }
}
