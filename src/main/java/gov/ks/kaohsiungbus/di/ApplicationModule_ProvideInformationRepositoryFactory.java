/*
 * Assembles an InformationRepository from four inputs: the TDX service, an AuthRepository, the CMS
 * ApolloClient and a GQSmartCardFactory. get() pulls one value from each provider and passes them
 * to ApplicationModule's provideInformationRepository. No instance is kept between calls.
 */
package gov.ks.kaohsiungbus.di;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.factory.GQSmartCardFactory;
import gov.ks.kaohsiungbus.model.remote.retrofit.TDX;
import gov.ks.kaohsiungbus.model.repository.AuthRepository;
import gov.ks.kaohsiungbus.model.repository.InformationRepository;

import javax.inject.Provider;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideInformationRepositoryFactory implements Factory<InformationRepository> {
  private final Provider<TDX> tdxServiceProvider;

  private final Provider<AuthRepository> tdxAuthServiceProvider;

  // The route ApolloClient that other factories use has this same type, so the type alone does not
  // tell the two clients apart; the binding passed into create() decides which one arrives.
  private final Provider<ApolloClient> cmsServiceProvider;

  private final Provider<GQSmartCardFactory> smartCardFactoryProvider;

  public ApplicationModule_ProvideInformationRepositoryFactory(Provider<TDX> tdxServiceProvider,
      Provider<AuthRepository> tdxAuthServiceProvider, Provider<ApolloClient> cmsServiceProvider,
      Provider<GQSmartCardFactory> smartCardFactoryProvider) {
    this.tdxServiceProvider = tdxServiceProvider;
    this.tdxAuthServiceProvider = tdxAuthServiceProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.smartCardFactoryProvider = smartCardFactoryProvider;
  }

  @Override
  public InformationRepository get() {
    // Providers are read in argument order, so if one throws, the ones after it are never asked
    // for a value.
    return provideInformationRepository(tdxServiceProvider.get(), tdxAuthServiceProvider.get(), cmsServiceProvider.get(), smartCardFactoryProvider.get());
  }

  public static ApplicationModule_ProvideInformationRepositoryFactory create(
      Provider<TDX> tdxServiceProvider, Provider<AuthRepository> tdxAuthServiceProvider,
      Provider<ApolloClient> cmsServiceProvider,
      Provider<GQSmartCardFactory> smartCardFactoryProvider) {
    return new ApplicationModule_ProvideInformationRepositoryFactory(tdxServiceProvider, tdxAuthServiceProvider, cmsServiceProvider, smartCardFactoryProvider);
  }

  // The argument order follows ApplicationModule's provideInformationRepository. The four types
  // differ, so a swap here would not compile, and a null result throws NullPointerException.
  public static InformationRepository provideInformationRepository(TDX tdxService,
      AuthRepository tdxAuthService, ApolloClient cmsService, GQSmartCardFactory smartCardFactory) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideInformationRepository(tdxService, tdxAuthService, cmsService, smartCardFactory));
  }
}
