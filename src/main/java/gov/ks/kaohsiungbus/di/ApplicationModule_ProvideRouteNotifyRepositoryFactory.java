/*
 * Exposes NotifyRepositoryImpl under the RouteNotifyRepository type through ApplicationModule's
 * provideRouteNotifyRepository. That type is what
 * ApplicationModule_ProvideOrderImplRepositoryFactory and KaohsiungBus_MembersInjector ask for, so
 * the same implementation class serves both the notify consumers and the route-notify consumers.
 */
package gov.ks.kaohsiungbus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.remote.RouteNotifyRepository;
import gov.ks.kaohsiungbus.model.repository.NotifyRepositoryImpl;

import javax.inject.Provider;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideRouteNotifyRepositoryFactory implements Factory<RouteNotifyRepository> {
  private final Provider<NotifyRepositoryImpl> notifyRepositoryProvider;

  public ApplicationModule_ProvideRouteNotifyRepositoryFactory(
      Provider<NotifyRepositoryImpl> notifyRepositoryProvider) {
    this.notifyRepositoryProvider = notifyRepositoryProvider;
  }

  @Override
  public RouteNotifyRepository get() {
    return provideRouteNotifyRepository(notifyRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideRouteNotifyRepositoryFactory create(
      Provider<NotifyRepositoryImpl> notifyRepositoryProvider) {
    return new ApplicationModule_ProvideRouteNotifyRepositoryFactory(notifyRepositoryProvider);
  }

  // Static so that a caller already holding a NotifyRepositoryImpl can use it directly. A null
  // from the module throws NullPointerException.
  public static RouteNotifyRepository provideRouteNotifyRepository(
      NotifyRepositoryImpl notifyRepository) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideRouteNotifyRepository(notifyRepository));
  }
}
