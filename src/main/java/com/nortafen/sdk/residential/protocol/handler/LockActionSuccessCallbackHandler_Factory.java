/*
 * Builds LockActionSuccessCallbackHandler instances for Dagger from a vibrator, a lock manager and
 * a local broadcast manager. get() pulls the vibrator and broadcast manager from their providers
 * at once, but passes the lock manager as a Lazy, so the handler resolves it only when it first
 * uses it. create() only stores the three providers, and newInstance() is the plain constructor
 * call that get() goes through.
 */
package com.nortafen.sdk.residential.protocol.handler;

import android.os.Vibrator;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nortafen.sdk.residential.persistence.LockManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LockActionSuccessCallbackHandler_Factory implements Factory<LockActionSuccessCallbackHandler> {
  private final Provider<Vibrator> vibratorProvider;

  private final Provider<LockManager> lockManagerProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public LockActionSuccessCallbackHandler_Factory(Provider<Vibrator> vibratorProvider,
      Provider<LockManager> lockManagerProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.vibratorProvider = vibratorProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public LockActionSuccessCallbackHandler get() {
    // DoubleCheck.lazy makes a new memoizing Lazy on each get() call, so each handler instance
    // caches its own LockManager lookup.
    return newInstance(vibratorProvider.get(), DoubleCheck.lazy(lockManagerProvider), broadcastManagerProvider.get());
  }

  public static LockActionSuccessCallbackHandler_Factory create(
      Provider<Vibrator> vibratorProvider, Provider<LockManager> lockManagerProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new LockActionSuccessCallbackHandler_Factory(vibratorProvider, lockManagerProvider, broadcastManagerProvider);
  }

  public static LockActionSuccessCallbackHandler newInstance(Vibrator vibrator,
      Lazy<LockManager> lockManager, LocalBroadcastManager broadcastManager) {
    return new LockActionSuccessCallbackHandler(vibrator, lockManager, broadcastManager);
  }
}
