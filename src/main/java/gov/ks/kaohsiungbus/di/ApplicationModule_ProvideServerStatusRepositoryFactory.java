/*
 * Assembles a ServerStatusRepository from a TBKC service and a Slack service. get() resolves
 * tbkcServiceProvider and then slackServiceProvider, in that order, and passes both to the static
 * provide method. That method delegates to ApplicationModule.INSTANCE and throws on a null result.
 * The TBKC and Slack types each have their own factory in this document, and each of those needs
 * an OkHttpClient.
 */
package gov.ks.kaohsiungbus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.remote.retrofit.Slack;
import gov.ks.kaohsiungbus.model.remote.retrofit.TBKC;
import gov.ks.kaohsiungbus.model.repository.ServerStatusRepository;

import javax.inject.Provider;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideServerStatusRepositoryFactory implements Factory<ServerStatusRepository> {
  private final Provider<TBKC> tbkcServiceProvider;

  private final Provider<Slack> slackServiceProvider;

  // Both providers are stored unresolved, so a failure to build either service shows up only when
  // get() runs, not at construction.
  public ApplicationModule_ProvideServerStatusRepositoryFactory(Provider<TBKC> tbkcServiceProvider,
      Provider<Slack> slackServiceProvider) {
    this.tbkcServiceProvider = tbkcServiceProvider;
    this.slackServiceProvider = slackServiceProvider;
  }

  @Override
  public ServerStatusRepository get() {
    return provideServerStatusRepository(tbkcServiceProvider.get(), slackServiceProvider.get());
  }

  public static ApplicationModule_ProvideServerStatusRepositoryFactory create(
      Provider<TBKC> tbkcServiceProvider, Provider<Slack> slackServiceProvider) {
    return new ApplicationModule_ProvideServerStatusRepositoryFactory(tbkcServiceProvider, slackServiceProvider);
  }

  public static ServerStatusRepository provideServerStatusRepository(TBKC tbkcService,
      Slack slackService) {
    // The argument order matches the module method, with TBKC first and Slack second.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideServerStatusRepository(tbkcService, slackService));
  }
}
