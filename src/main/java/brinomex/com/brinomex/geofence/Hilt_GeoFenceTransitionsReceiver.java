/*
 * Base receiver that injects dependencies on each onReceive until one injection has succeeded. The
 * volatile flag and the lock make injection happen once even if broadcasts arrive on several
 * threads.
 */
package brinomex.com.brinomex.geofence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_GeoFenceTransitionsReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((GeoFenceTransitionsReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectReceiver(UnsafeCasts.<GeoFenceTransitionsReceiver>unsafeCast(this));
          // Set only after injectReceiver returns, so a failed injection is tried again on the
          // next broadcast.
          injected = true;
        }
      }
    }
  }
}
