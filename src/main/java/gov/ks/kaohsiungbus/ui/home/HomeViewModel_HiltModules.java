/*
 * Registers HomeViewModel with Hilt's ViewModel lookup under its fully qualified class name.
 */
package gov.ks.kaohsiungbus.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts HomeViewModel into a string-keyed map of ViewModel bindings. The key must match the
     * string that KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("gov.ks.kaohsiungbus.ui.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to a set of strings. Changing one literal without the other breaks the
     * match between the two.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "gov.ks.kaohsiungbus.ui.home.HomeViewModel";
    }
  }
}
