/*
 * Supplies the MetroAndBikeViewModel key string from KeyModule.provide() as a Factory<String>,
 * through a single shared instance that is created lazily.
 */
package gov.ks.kaohsiungbus.information.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MetroAndBikeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MetroAndBikeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is created when InstanceHolder is first used, here on the first create(), and JVM
    // class initialization makes that happen only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if provide() returns null.
    return Preconditions.checkNotNullFromProvides(MetroAndBikeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MetroAndBikeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MetroAndBikeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
