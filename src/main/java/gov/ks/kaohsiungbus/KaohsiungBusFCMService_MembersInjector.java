/*
 * Sets KaohsiungBusFCMService's three fields: PreferencesRepository and NotifyRepository from
 * model.repository, and RouteNotifyRepository from model.remote. injectMembers resolves each
 * provider just before assigning its field, in the order preferences, notify, route notify. The
 * static setters do the assignment and can be used alone, for example to set one field by hand.
 */
package gov.ks.kaohsiungbus;

import dagger.MembersInjector;

import gov.ks.kaohsiungbus.model.remote.RouteNotifyRepository;
import gov.ks.kaohsiungbus.model.repository.NotifyRepository;
import gov.ks.kaohsiungbus.model.repository.PreferencesRepository;

import javax.inject.Provider;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KaohsiungBusFCMService_MembersInjector implements MembersInjector<KaohsiungBusFCMService> {
  // Holds the provider, not the repository. Nothing is resolved until injectMembers runs.
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<NotifyRepository> notifyRepositoryProvider;

  private final Provider<RouteNotifyRepository> routeNotifyRepositoryProvider;

  public KaohsiungBusFCMService_MembersInjector(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<NotifyRepository> notifyRepositoryProvider,
      Provider<RouteNotifyRepository> routeNotifyRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.notifyRepositoryProvider = notifyRepositoryProvider;
    this.routeNotifyRepositoryProvider = routeNotifyRepositoryProvider;
  }

  // Equivalent to the constructor; the static form is what callers use to obtain an injector.
  public static MembersInjector<KaohsiungBusFCMService> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<NotifyRepository> notifyRepositoryProvider,
      Provider<RouteNotifyRepository> routeNotifyRepositoryProvider) {
    return new KaohsiungBusFCMService_MembersInjector(preferencesRepositoryProvider, notifyRepositoryProvider, routeNotifyRepositoryProvider);
  }

  // Three get() calls per injection, one for each field. If a provider throws, the fields after it
  // stay unset.
  @Override
  public void injectMembers(KaohsiungBusFCMService instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectNotifyRepository(instance, notifyRepositoryProvider.get());
    injectRouteNotifyRepository(instance, routeNotifyRepositoryProvider.get());
  }

  // Plain field assignment with no checks; the service's field must be reachable from this
  // package.
  public static void injectPreferencesRepository(KaohsiungBusFCMService instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectNotifyRepository(KaohsiungBusFCMService instance,
      NotifyRepository notifyRepository) {
    instance.notifyRepository = notifyRepository;
  }

  public static void injectRouteNotifyRepository(KaohsiungBusFCMService instance,
      RouteNotifyRepository routeNotifyRepository) {
    // Overwrites any value already in the field, so calling it twice keeps only the last
    // repository.
    instance.routeNotifyRepository = routeNotifyRepository;
  }
}
