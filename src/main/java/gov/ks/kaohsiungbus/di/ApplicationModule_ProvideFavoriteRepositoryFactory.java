/*
 * Turns a FavoriteDao into a FavoriteRepository through ApplicationModule's
 * provideFavoriteRepository. get() pulls the DAO from its provider on every call and passes it to
 * the static provideFavoriteRepository, which a caller already holding a DAO can also call
 * directly.
 */
package gov.ks.kaohsiungbus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.local.dao.FavoriteDao;
import gov.ks.kaohsiungbus.model.repository.FavoriteRepository;

import javax.inject.Provider;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideFavoriteRepositoryFactory implements Factory<FavoriteRepository> {
  private final Provider<FavoriteDao> favoriteDaoProvider;

  public ApplicationModule_ProvideFavoriteRepositoryFactory(
      Provider<FavoriteDao> favoriteDaoProvider) {
    this.favoriteDaoProvider = favoriteDaoProvider;
  }

  @Override
  public FavoriteRepository get() {
    return provideFavoriteRepository(favoriteDaoProvider.get());
  }

  public static ApplicationModule_ProvideFavoriteRepositoryFactory create(
      Provider<FavoriteDao> favoriteDaoProvider) {
    return new ApplicationModule_ProvideFavoriteRepositoryFactory(favoriteDaoProvider);
  }

  // A null return from the module fails here with NullPointerException rather than reaching
  // whoever asked for the repository.
  public static FavoriteRepository provideFavoriteRepository(FavoriteDao favoriteDao) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideFavoriteRepository(favoriteDao));
  }
}
