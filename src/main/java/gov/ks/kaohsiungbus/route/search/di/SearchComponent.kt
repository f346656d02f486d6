/*
 * Injects the two route search fragments from a bound Context and the app's
 * SearchModuleDependencies. These two supply every binding, since the component lists no modules,
 * and the builder needs both before build.
 */
package gov.ks.kaohsiungbus.route.search.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import gov.ks.kaohsiungbus.di.SearchModuleDependencies
import gov.ks.kaohsiungbus.route.search.ui.RouteSearchFragment
import gov.ks.kaohsiungbus.route.search.ui.RouteSearchPageItemFragment

@Component(dependencies = [SearchModuleDependencies::class])
interface SearchComponent {
    fun inject(fragment: RouteSearchFragment)
    fun inject(fragment: RouteSearchPageItemFragment)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun context(context: Context): Builder
        fun appDependencies(searchModuleDependencies: SearchModuleDependencies): Builder
        fun build(): SearchComponent
    }
}
