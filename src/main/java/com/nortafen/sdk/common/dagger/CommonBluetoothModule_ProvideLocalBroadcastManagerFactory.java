/*
 * Dagger factory that supplies a LocalBroadcastManager for an injected Context by calling the
 * module's provider method and rejecting a null result.
 */
package com.nortafen.sdk.common.dagger;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonBluetoothModule_ProvideLocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  private final Provider<Context> contextProvider;

  public CommonBluetoothModule_ProvideLocalBroadcastManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // The Context is resolved on each call. LocalBroadcastManager.getInstance returns one manager
  // per process, so repeated calls yield the same object even though this factory caches nothing.
  @Override
  public LocalBroadcastManager get() {
    return provideLocalBroadcastManager(contextProvider.get());
  }

  public static CommonBluetoothModule_ProvideLocalBroadcastManagerFactory create(
      Provider<Context> contextProvider) {
    return new CommonBluetoothModule_ProvideLocalBroadcastManagerFactory(contextProvider);
  }

  // Throws NullPointerException if the module method returns null.
  public static LocalBroadcastManager provideLocalBroadcastManager(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonBluetoothModule.provideLocalBroadcastManager(context));
  }
}
