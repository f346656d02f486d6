/*
 * Base of the KaohsiungBus Application that builds the app-wide singleton component and injects
 * the application itself. The supplier builds the component, with this application as its context,
 * the first time generatedComponent() is asked for it. onCreate then injects before the rest of
 * Application startup runs.
 */
package gov.ks.kaohsiungbus;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

// Written by hand in Hilt's generated form.
public abstract class Hilt_KaohsiungBus extends Application implements GeneratedComponentManagerHolder {
  /**
   * ApplicationComponentManager keeps the component the supplier returns, so later calls reuse one
   * instance instead of building a new one.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerKaohsiungBus_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_KaohsiungBus.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    ((KaohsiungBus_GeneratedInjector) generatedComponent()).injectKaohsiungBus(UnsafeCasts.<KaohsiungBus>unsafeCast(this));
    // Injection runs before super.onCreate(). Unlike the service and activity bases, there is no
    // injected flag, since onCreate runs once per Application.
    super.onCreate();
  }
}
