/*
 * Base receiver for notification cancellation that injects dependencies when a broadcast arrives.
 * Double-checked locking on a volatile flag gives a single successful injection even with
 * concurrent broadcasts.
 */
package brinomex.com.brinomex.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_NotificationCancelReceiver extends BroadcastReceiver {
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
          ((NotificationCancelReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectReceiver(UnsafeCasts.<NotificationCancelReceiver>unsafeCast(this));
          // Marked only after injectReceiver returns, so an injection that throws is attempted
          // again on the next onReceive.
          injected = true;
        }
      }
    }
  }
}
