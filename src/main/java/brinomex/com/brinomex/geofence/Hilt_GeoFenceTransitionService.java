/*
 * Base class for the geofence JobIntentService that fills its dependencies when the service is
 * created. onCreate calls inject before the superclass setup. inject builds the component once
 * through a lazily created, lock-guarded component manager and hands this instance to
 * injectService.
 */
package brinomex.com.brinomex.geofence;

import androidx.annotation.CallSuper;
import androidx.core.app.JobIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GeoFenceTransitionService extends JobIntentService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in lazyComponentManager sees a fully built manager created
   * on another thread.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  public final ServiceComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // Set before the call, so if injection throws, later calls do not retry it.
      injected = true;
      ((GeoFenceTransitionService_GeneratedInjector) generatedComponent()).injectService(UnsafeCasts.<GeoFenceTransitionService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
