/*
 * A Dagger component that takes its bindings from OrderModuleDependencies and injects four order
 * fragments. Its builder needs both the dependencies object and a Context before build() will
 * create it. The Context is bound as an instance, so any binding in this graph can ask for it.
 */
package gov.ks.kaohsiungbus.order.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import gov.ks.kaohsiungbus.di.OrderModuleDependencies
import gov.ks.kaohsiungbus.order.ui.bus.BusOrderEditorFragment
import gov.ks.kaohsiungbus.order.ui.bus.BusOrderFragment
import gov.ks.kaohsiungbus.order.ui.taxi.TaxiOrderEditorFragment
import gov.ks.kaohsiungbus.order.ui.taxi.TaxiOrderPageItemFragment

@Component(dependencies = [OrderModuleDependencies::class])
interface OrderComponent {

    fun inject(fragment: BusOrderFragment)

    fun inject(fragment: BusOrderEditorFragment)

    fun inject(fragment: TaxiOrderPageItemFragment)

    fun inject(fragment: TaxiOrderEditorFragment)

    @Component.Builder
    interface Builder {

        // Dagger requires this before build(), because the component declares
        // OrderModuleDependencies as a dependency.
        fun appDependencies(orderModuleDependencies: OrderModuleDependencies): Builder

        fun context(@BindsInstance context: Context): Builder

        fun build(): OrderComponent
    }
}
