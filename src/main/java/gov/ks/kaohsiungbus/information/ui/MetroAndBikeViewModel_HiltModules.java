/*
 * Registers MetroAndBikeViewModel with Hilt under its fully qualified class name. BindsModule adds
 * the view model to a map of ViewModel keyed by that string, and KeyModule adds the same string to
 * a set of keys.
 */
package gov.ks.kaohsiungbus.information.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MetroAndBikeViewModel_HiltModules {
  private MetroAndBikeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey(value = "gov.ks.kaohsiungbus.information.ui.MetroAndBikeViewModel")
    public abstract ViewModel binds(MetroAndBikeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey value on binds exactly, so that the key in the set points to the
      // map entry.
      return "gov.ks.kaohsiungbus.information.ui.MetroAndBikeViewModel";
    }
  }
}
