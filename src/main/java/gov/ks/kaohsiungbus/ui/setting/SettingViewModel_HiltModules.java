/*
 * Dagger modules that register SettingViewModel with Hilt. BindsModule puts the view model into a
 * map of ViewModel keyed by its class name, and KeyModule adds the same name to a set of strings.
 * The two strings are identical, so the set entry and the map key must change together; the
 * private constructors keep these classes from being instantiated.
 */
package gov.ks.kaohsiungbus.ui.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

// Written by hand in Hilt's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingViewModel_HiltModules {
  private SettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("gov.ks.kaohsiungbus.ui.setting.SettingViewModel")
    public abstract ViewModel binds(SettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "gov.ks.kaohsiungbus.ui.setting.SettingViewModel";
    }
  }
}
