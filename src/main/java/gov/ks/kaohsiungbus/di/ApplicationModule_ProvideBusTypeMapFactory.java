/*
 * Dagger factory for the map from String keys to BusTypeQuery.BusType, taken from
 * ApplicationModule.INSTANCE. It has no inputs, so create returns one shared instance.
 */
package gov.ks.kaohsiungbus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.pojo.graphql.cms.BusTypeQuery;

import java.util.Map;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideBusTypeMapFactory implements Factory<Map<String, BusTypeQuery.BusType>> {
  @Override
  public Map<String, BusTypeQuery.BusType> get() {
    return provideBusTypeMap();
  }

  public static ApplicationModule_ProvideBusTypeMapFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Map<String, BusTypeQuery.BusType> provideBusTypeMap() {
    // Fails with NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideBusTypeMap());
  }

  // The nested holder class is initialised only on first access, which gives a lazy, thread-safe
  // single instance without locking.
  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideBusTypeMapFactory INSTANCE = new ApplicationModule_ProvideBusTypeMapFactory();
  }
}
