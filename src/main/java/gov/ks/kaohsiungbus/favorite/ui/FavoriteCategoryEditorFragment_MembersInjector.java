/*
 * Sets the viewModelFactory field of a FavoriteCategoryEditorFragment that has already been built,
 * so the value comes from outside the fragment rather than through its constructor. create and the
 * constructor only store the Provider. No factory is obtained until injectMembers runs. That call
 * asks the Provider once and passes the result to the static setter, which writes the field
 * directly.
 */
package gov.ks.kaohsiungbus.favorite.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteCategoryEditorFragment_MembersInjector implements MembersInjector<FavoriteCategoryEditorFragment> {
  private final Provider<FavoriteViewModelFactory> viewModelFactoryProvider;

  public FavoriteCategoryEditorFragment_MembersInjector(
      Provider<FavoriteViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FavoriteCategoryEditorFragment> create(
      Provider<FavoriteViewModelFactory> viewModelFactoryProvider) {
    return new FavoriteCategoryEditorFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FavoriteCategoryEditorFragment instance) {
    // A new get is made on every call, so whether two fragments share one factory depends on the
    // Provider, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FavoriteCategoryEditorFragment instance,
      FavoriteViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
