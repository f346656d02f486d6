/*
 * Base of KaohsiungBusFCMService that fills its three repositories before
 * FirebaseMessagingService's own onCreate runs. The service component manager is created on first
 * access under a lock and cached in a volatile field. inject() casts the component to the FCM
 * service's injector interface, which ServiceC implements.
 */
package gov.ks.kaohsiungbus;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

// Written by hand in Hilt's generated form.
public abstract class Hilt_KaohsiungBusFCMService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() is first called; volatile so a manager created on one thread is
   * seen by others.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first, so the repositories are ready before any message callback can run.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /**
   * Double-checked locking: the unlocked null check skips the lock once the manager exists, and
   * the locked check stops two threads from creating two managers.
   */
  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Set before the injector call, so a second inject() on the same instance does nothing.
    if (!injected) {
      injected = true;
      ((KaohsiungBusFCMService_GeneratedInjector) this.generatedComponent()).injectKaohsiungBusFCMService(UnsafeCasts.<KaohsiungBusFCMService>unsafeCast(this));
    }
  }
}
