/*
 * Dagger component for the planning screens that takes its bindings from
 * PlanningModuleDependencies rather than its own modules. The builder needs a Context, bound as an
 * instance, and those dependencies before build; inject then fills each fragment's fields.
 */
package gov.ks.kaohsiungbus.planning.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import gov.ks.kaohsiungbus.di.PlanningModuleDependencies
import gov.ks.kaohsiungbus.planning.ui.PlanningFragment
import gov.ks.kaohsiungbus.planning.ui.PlanningMapFragment

@Component(dependencies = [PlanningModuleDependencies::class])
interface PlanningComponent {
    @Component.Builder
    interface Builder{
        fun build():PlanningComponent

        fun context(@BindsInstance context:Context):Builder

        fun appDependencies(planningModuleDependencies : PlanningModuleDependencies):Builder
    }

    fun inject(fragment: PlanningFragment)
    fun inject(fragment: PlanningMapFragment)

}
