/*
 * Supplies a MutableLiveData<String> through ApplicationModule.INSTANCE.providerJWT. Having no
 * dependencies, create() returns one factory from a lazily loaded holder, and get() calls the
 * module method each time and fails on null.
 */
package gov.ks.kaohsiungbus.di;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProviderJWTFactory implements Factory<MutableLiveData<String>> {
  @Override
  public MutableLiveData<String> get() {
    // Any sharing of the LiveData between callers comes from providerJWT itself, since this class
    // stores nothing.
    return providerJWT();
  }

  public static ApplicationModule_ProviderJWTFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableLiveData<String> providerJWT() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providerJWT());
  }

  // The JVM initializes this holder once, on the first create() call.
  private static final class InstanceHolder {
    private static final ApplicationModule_ProviderJWTFactory INSTANCE = new ApplicationModule_ProviderJWTFactory();
  }
}
