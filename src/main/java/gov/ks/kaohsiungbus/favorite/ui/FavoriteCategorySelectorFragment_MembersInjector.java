/*
 * Sets the viewModelFactory field of an existing FavoriteCategorySelectorFragment from outside the
 * fragment. The Provider is stored when the injector is constructed and is asked for a value only
 * when injectMembers runs. That value goes through the static setter, which writes the field as
 * given, with no null check. The setter can also be called directly with a factory already in
 * hand.
 */
package gov.ks.kaohsiungbus.favorite.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteCategorySelectorFragment_MembersInjector implements MembersInjector<FavoriteCategorySelectorFragment> {
  private final Provider<FavoriteViewModelFactory> viewModelFactoryProvider;

  public FavoriteCategorySelectorFragment_MembersInjector(
      Provider<FavoriteViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FavoriteCategorySelectorFragment> create(
      Provider<FavoriteViewModelFactory> viewModelFactoryProvider) {
    return new FavoriteCategorySelectorFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FavoriteCategorySelectorFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FavoriteCategorySelectorFragment instance,
      FavoriteViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
