/*
 * Builds a Dagger component from a bound Context plus FavoriteModuleDependencies, and uses it to
 * fill the @Inject members of four favorite fragments. A fragment calls the matching inject
 * overload after obtaining a built component. Every binding the fragments need must come from the
 * Context or from the dependency interface's provision methods.
 */
package gov.ks.kaohsiungbus.favorite.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import gov.ks.kaohsiungbus.di.FavoriteModuleDependencies
import gov.ks.kaohsiungbus.favorite.ui.FavoriteCategoryEditorFragment
import gov.ks.kaohsiungbus.favorite.ui.FavoriteCategorySelectorFragment
import gov.ks.kaohsiungbus.favorite.ui.FavoriteFragment
import gov.ks.kaohsiungbus.favorite.ui.FavoritePageItemFragment

@Component(dependencies = [FavoriteModuleDependencies::class])
interface FavoriteComponent {
    fun inject(fragment: FavoriteFragment)
    fun inject(fragment: FavoritePageItemFragment)
    fun inject(fragment: FavoriteCategoryEditorFragment)
    fun inject(fragment: FavoriteCategorySelectorFragment)

    @Component.Builder
    interface Builder {
        // This binds the given Context directly into the graph. The generated build() throws
        // IllegalStateException if this setter was not called.
        @BindsInstance
        fun context(context: Context): Builder

        // This is required as well. Dagger reads all non-Context objects through this instance's
        // provision methods.
        fun appDependencies(favoriteModuleDependencies: FavoriteModuleDependencies): Builder
        fun build(): FavoriteComponent
    }
}
