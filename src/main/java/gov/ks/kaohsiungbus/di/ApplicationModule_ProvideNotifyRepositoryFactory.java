/*
 * Exposes NotifyRepositoryImpl under the NotifyRepository type by handing it to
 * ApplicationModule's provideNotifyRepository. get() asks notifyRepositoryProvider each time, so
 * whether this result is the same object that
 * ApplicationModule_ProvideRouteNotifyRepositoryFactory hands out depends on that provider, not on
 * this class.
 */
package gov.ks.kaohsiungbus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.repository.NotifyRepository;
import gov.ks.kaohsiungbus.model.repository.NotifyRepositoryImpl;

import javax.inject.Provider;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideNotifyRepositoryFactory implements Factory<NotifyRepository> {
  private final Provider<NotifyRepositoryImpl> notifyRepositoryProvider;

  public ApplicationModule_ProvideNotifyRepositoryFactory(
      Provider<NotifyRepositoryImpl> notifyRepositoryProvider) {
    this.notifyRepositoryProvider = notifyRepositoryProvider;
  }

  @Override
  public NotifyRepository get() {
    return provideNotifyRepository(notifyRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideNotifyRepositoryFactory create(
      Provider<NotifyRepositoryImpl> notifyRepositoryProvider) {
    return new ApplicationModule_ProvideNotifyRepositoryFactory(notifyRepositoryProvider);
  }

  // A null return throws NullPointerException through checkNotNullFromProvides.
  public static NotifyRepository provideNotifyRepository(NotifyRepositoryImpl notifyRepository) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideNotifyRepository(notifyRepository));
  }
}
