/*
 * Supplies a MutableLiveData holding a map from Integer keys to BusRoute. The factory has no
 * dependencies, so create() hands back one shared factory from a lazily loaded holder, while get()
 * still calls the module method on each use.
 */
package gov.ks.kaohsiungbus.di;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.pojo.BusRoute;

import java.util.Map;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideRoutesFactory implements Factory<MutableLiveData<Map<Integer, BusRoute>>> {
  @Override
  public MutableLiveData<Map<Integer, BusRoute>> get() {
    // Whether callers share one LiveData depends only on what provideRoutes returns; this class
    // adds no caching of its own.
    return provideRoutes();
  }

  public static ApplicationModule_ProvideRoutesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableLiveData<Map<Integer, BusRoute>> provideRoutes() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideRoutes());
  }

  // The JVM initializes this nested class only on the first access from create(), so the single
  // factory is built lazily and exactly once.
  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideRoutesFactory INSTANCE = new ApplicationModule_ProvideRoutesFactory();
  }
}
