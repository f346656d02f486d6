/*
 * Declares a Dagger component for the information screens. It gets a Context and the bindings
 * exposed by InformationModuleDependencies, then fills the injected members of four fragments.
 */
package gov.ks.kaohsiungbus.information.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import gov.ks.kaohsiungbus.di.InformationModuleDependencies
import gov.ks.kaohsiungbus.information.ui.ETicketInfoFragment
import gov.ks.kaohsiungbus.information.ui.InformationFragment
import gov.ks.kaohsiungbus.information.ui.MetroAndBikeInfoFragment
import gov.ks.kaohsiungbus.information.ui.ProviderInfoFragment

@Component(dependencies = [InformationModuleDependencies::class])
internal interface InformationComponent {
    @Component.Builder
    interface Builder {
        fun context(@BindsInstance context: Context): Builder
        fun appDependencies(informationModuleDependencies: InformationModuleDependencies): Builder
        fun build(): InformationComponent
    }

    fun inject(fragment: InformationFragment)

    fun inject(fragment: MetroAndBikeInfoFragment)

    fun inject(fragment: ETicketInfoFragment)

    fun inject(fragment: ProviderInfoFragment)
}
