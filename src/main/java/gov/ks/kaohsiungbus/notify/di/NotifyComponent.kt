/*
 * Dagger component that fills injected fields of the two notify fragments, using a Context bound
 * through the builder and whatever NotifyModuleDependencies exposes.
 */
package gov.ks.kaohsiungbus.notify.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import gov.ks.kaohsiungbus.di.NotifyModuleDependencies
import gov.ks.kaohsiungbus.notify.ui.NotifyEditorFragment
import gov.ks.kaohsiungbus.notify.ui.NotifyFragment

@Component(
  dependencies = [NotifyModuleDependencies::class])
interface NotifyComponent {

  fun inject(fragment: NotifyFragment)
  fun inject(fragment: NotifyEditorFragment)

  @Component.Builder
  interface Builder {
    @BindsInstance
    fun context(context: Context): Builder
    fun appDependencies(notifyModuleDependencies: NotifyModuleDependencies): Builder
    // Both context and appDependencies must be set before build, or Dagger's generated builder
    // throws IllegalStateException.
    fun build(): NotifyComponent
  }
}
