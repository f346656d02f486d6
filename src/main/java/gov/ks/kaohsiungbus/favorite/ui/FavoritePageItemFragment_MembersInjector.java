/*
 * Sets the viewModelFactory field of an existing FavoritePageItemFragment. The constructor and
 * create only keep the Provider. Each injectMembers call then obtains one factory from it and
 * hands it to the static setter, which assigns the field without checks and can be used on its
 * own.
 */
package gov.ks.kaohsiungbus.favorite.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritePageItemFragment_MembersInjector implements MembersInjector<FavoritePageItemFragment> {
  private final Provider<FavoriteViewModelFactory> viewModelFactoryProvider;

  public FavoritePageItemFragment_MembersInjector(
      Provider<FavoriteViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FavoritePageItemFragment> create(
      Provider<FavoriteViewModelFactory> viewModelFactoryProvider) {
    return new FavoritePageItemFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FavoritePageItemFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FavoritePageItemFragment instance,
      FavoriteViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
