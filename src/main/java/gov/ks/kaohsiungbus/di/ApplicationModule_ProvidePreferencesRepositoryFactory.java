/*
 * Creates the PreferencesRepository from a Context through ApplicationModule's
 * providePreferencesRepository, calling the module again on every get(). Its type is what
 * ApplicationModule_ProvideNotifyImplRepositoryFactory,
 * ApplicationModule_ProvideRouteRepositoryFactory and KaohsiungBus_MembersInjector each take a
 * provider of.
 */
package gov.ks.kaohsiungbus.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.repository.PreferencesRepository;

import javax.inject.Provider;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvidePreferencesRepositoryFactory implements Factory<PreferencesRepository> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidePreferencesRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesRepository get() {
    return providePreferencesRepository(contextProvider.get());
  }

  public static ApplicationModule_ProvidePreferencesRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidePreferencesRepositoryFactory(contextProvider);
  }

  // A null result throws NullPointerException here, before any consumer sees it.
  public static PreferencesRepository providePreferencesRepository(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providePreferencesRepository(context));
  }
}
