/*
 * Makes a new IntentBroadcastSource around the LocalBroadcastManager that its provider returns.
 * get() and provide() both end in newSession(), which is the constructor call.
 */
package com.nortafen.sdk.support.broadcast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BroadcastSessionFactory implements Factory {
  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public IntentBroadcastSource provide() {
    // A new source is built on every call.
    return newSession(broadcastManagerProvider.get());
  }

  public BroadcastSessionFactory(Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public static BroadcastSessionFactory create(
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new BroadcastSessionFactory(broadcastManagerProvider);
  }

  /** Proxies {@link IntentBroadcastSource#IntentBroadcastSource(LocalBroadcastManager)}. */
  public static IntentBroadcastSource newSession(LocalBroadcastManager broadcastManager) {
    return new IntentBroadcastSource(broadcastManager);
  }
}
