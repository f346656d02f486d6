/*
 * Registers SplashViewModel with Hilt: BindsModule puts it into the ViewModel map under its
 * class-name key, and KeyModule adds the same string to a key set.
 */
package gov.ks.kaohsiungbus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("gov.ks.kaohsiungbus.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Must return exactly the string used as the map key above, or the two registrations will not
     * match.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "gov.ks.kaohsiungbus.SplashViewModel";
    }
  }
}
