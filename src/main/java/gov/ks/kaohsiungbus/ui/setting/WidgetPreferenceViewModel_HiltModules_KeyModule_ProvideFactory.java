/*
 * Dagger factory for the WidgetPreferenceViewModel key string. get delegates to the static
 * provide, which returns KeyModule.provide through checkNotNullFromProvides, so a null value
 * fails. create always returns the single instance held by the nested holder class, which is
 * initialised on first use.
 */
package gov.ks.kaohsiungbus.ui.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Written by hand in Dagger's generated form.
public final class WidgetPreferenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WidgetPreferenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WidgetPreferenceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WidgetPreferenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WidgetPreferenceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
