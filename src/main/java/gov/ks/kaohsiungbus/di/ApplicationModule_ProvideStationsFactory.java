/*
 * Supplies a MutableLiveData holding a map from Integer keys to BusStation. With no dependencies,
 * create() returns one shared factory from a lazily loaded holder, while get() calls the module
 * method on every use and fails on null.
 */
package gov.ks.kaohsiungbus.di;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.pojo.BusStation;

import java.util.Map;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideStationsFactory implements Factory<MutableLiveData<Map<Integer, BusStation>>> {
  @Override
  public MutableLiveData<Map<Integer, BusStation>> get() {
    // This class caches nothing; any sharing of the LiveData comes from what provideStations
    // returns.
    return provideStations();
  }

  public static ApplicationModule_ProvideStationsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableLiveData<Map<Integer, BusStation>> provideStations() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideStations());
  }

  // The JVM runs this holder's initializer once, on the first create() call, so the factory is
  // built lazily and only once.
  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideStationsFactory INSTANCE = new ApplicationModule_ProvideStationsFactory();
  }
}
