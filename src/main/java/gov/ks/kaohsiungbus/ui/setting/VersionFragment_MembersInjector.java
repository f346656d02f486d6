/*
 * Fills a VersionFragment's two repository fields from Dagger providers. injectMembers asks each
 * provider for a value at the moment of injection, the preferences repository first and then the
 * server status repository, and writes each value straight into the fragment's field. The static
 * inject methods set one field each and can be called on their own, and create is a static
 * equivalent of the constructor.
 */
package gov.ks.kaohsiungbus.ui.setting;

import dagger.MembersInjector;

import gov.ks.kaohsiungbus.model.repository.PreferencesRepository;
import gov.ks.kaohsiungbus.model.repository.ServerStatusRepository;

import javax.inject.Provider;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VersionFragment_MembersInjector implements MembersInjector<VersionFragment> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ServerStatusRepository> serverStatusRepositoryProvider;

  public VersionFragment_MembersInjector(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ServerStatusRepository> serverStatusRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.serverStatusRepositoryProvider = serverStatusRepositoryProvider;
  }

  public static MembersInjector<VersionFragment> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ServerStatusRepository> serverStatusRepositoryProvider) {
    return new VersionFragment_MembersInjector(preferencesRepositoryProvider, serverStatusRepositoryProvider);
  }

  @Override
  public void injectMembers(VersionFragment instance) {
    // Each call does a fresh get on its provider, so whether the fragment receives a shared or a
    // new repository depends on how that binding is scoped.
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectServerStatusRepository(instance, serverStatusRepositoryProvider.get());
  }

  public static void injectPreferencesRepository(VersionFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectServerStatusRepository(VersionFragment instance,
      ServerStatusRepository serverStatusRepository) {
    instance.serverStatusRepository = serverStatusRepository;
  }
}
