/*
 * Builds the favorite feature's injection component from a Context and a
 * FavoriteModuleDependencies supplied by the caller, then fills fields on the four favorite
 * fragments. The builder must receive both values before build, which rejects a missing one. The
 * component keeps only the dependencies object and draws repositories, route and station sources
 * and analytics from it each time a fragment is injected. Every inject call creates a fresh
 * FavoriteViewModelFactory, so fragments never share one factory instance.
 */
package gov.ks.kaohsiungbus.favorite.di;

import android.content.Context;

import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.di.FavoriteModuleDependencies;
import gov.ks.kaohsiungbus.favorite.ui.FavoriteCategoryEditorFragment;
import gov.ks.kaohsiungbus.favorite.ui.FavoriteCategoryEditorFragment_MembersInjector;
import gov.ks.kaohsiungbus.favorite.ui.FavoriteCategorySelectorFragment;
import gov.ks.kaohsiungbus.favorite.ui.FavoriteCategorySelectorFragment_MembersInjector;
import gov.ks.kaohsiungbus.favorite.ui.FavoriteFragment;
import gov.ks.kaohsiungbus.favorite.ui.FavoriteFragment_MembersInjector;
import gov.ks.kaohsiungbus.favorite.ui.FavoritePageItemFragment;
import gov.ks.kaohsiungbus.favorite.ui.FavoritePageItemFragment_MembersInjector;
import gov.ks.kaohsiungbus.favorite.ui.FavoriteViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFavoriteComponent {
  private DaggerFavoriteComponent() {
  }

  // Each call returns a new builder, so values set on one builder never carry over to another.
  public static FavoriteComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements FavoriteComponent.Builder {
    private FavoriteModuleDependencies favoriteModuleDependencies;

    private Context context;

    @Override
    public Builder context(Context context) {
      // A null context is rejected here, when it is set, rather than later in build.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder appDependencies(FavoriteModuleDependencies favoriteModuleDependencies) {
      this.favoriteModuleDependencies = Preconditions.checkNotNull(favoriteModuleDependencies);
      return this;
    }

    @Override
    public FavoriteComponent build() {
      // These checks throw, naming the class, if context or appDependencies was never called on
      // this builder.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(favoriteModuleDependencies, FavoriteModuleDependencies.class);
      return new FavoriteComponentImpl(favoriteModuleDependencies, context);
    }
  }

  private static final class FavoriteComponentImpl implements FavoriteComponent {
    private final FavoriteModuleDependencies favoriteModuleDependencies;

    private final FavoriteComponentImpl favoriteComponentImpl = this;

    /**
     * The Context is accepted but not stored; only the dependencies object is kept for later
     * injections.
     */
    private FavoriteComponentImpl(FavoriteModuleDependencies favoriteModuleDependenciesParam,
        Context contextParam) {
      this.favoriteModuleDependencies = favoriteModuleDependenciesParam;
    }

    /**
     * Builds a new factory on every call from four values read from the dependencies at that
     * moment. checkNotNullFromComponent throws if any of them returns null, so a null repository
     * shows up when a fragment is injected, not at build.
     */
    private FavoriteViewModelFactory favoriteViewModelFactory() {
      return new FavoriteViewModelFactory(Preconditions.checkNotNullFromComponent(favoriteModuleDependencies.routeRepository()), Preconditions.checkNotNullFromComponent(favoriteModuleDependencies.favoriteRepository()), Preconditions.checkNotNullFromComponent(favoriteModuleDependencies.routes()), Preconditions.checkNotNullFromComponent(favoriteModuleDependencies.stations()));
    }

    @Override
    public void inject(FavoriteFragment fragment) {
      injectFavoriteFragment(fragment);
    }

    @Override
    public void inject(FavoritePageItemFragment fragment) {
      injectFavoritePageItemFragment(fragment);
    }

    @Override
    public void inject(FavoriteCategorySelectorFragment fragment) {
      injectFavoriteCategorySelectorFragment(fragment);
    }

    @Override
    public void inject(FavoriteCategoryEditorFragment fragment) {
      injectFavoriteCategoryEditorFragment(fragment);
    }

    /**
     * FavoriteFragment also receives analytics here; the other three fragments receive only a view
     * model factory.
     */
    private FavoriteFragment injectFavoriteFragment(FavoriteFragment instance) {
      FavoriteFragment_MembersInjector.injectViewModelFactory(instance, favoriteViewModelFactory());
      FavoriteFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(favoriteModuleDependencies.analytics()));
      return instance;
    }

    /**
     * Gets its own factory instance, separate from the one given to any other fragment.
     */
    private FavoritePageItemFragment injectFavoritePageItemFragment(FavoritePageItemFragment instance) {
      FavoritePageItemFragment_MembersInjector.injectViewModelFactory(instance, favoriteViewModelFactory());
      return instance;
    }

    private FavoriteCategorySelectorFragment injectFavoriteCategorySelectorFragment(FavoriteCategorySelectorFragment instance) {
      FavoriteCategorySelectorFragment_MembersInjector.injectViewModelFactory(instance, favoriteViewModelFactory());
      return instance;
    }

    private FavoriteCategoryEditorFragment injectFavoriteCategoryEditorFragment(FavoriteCategoryEditorFragment instance) {
      FavoriteCategoryEditorFragment_MembersInjector.injectViewModelFactory(instance, favoriteViewModelFactory());
      return instance;
    }
  }
}
