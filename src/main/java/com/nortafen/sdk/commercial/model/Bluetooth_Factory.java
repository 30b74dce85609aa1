/*
 * Dagger factory that builds a Bluetooth from a Context. get asks the injected provider for a
 * Context on each call and passes it to newInstance, so every get returns a new Bluetooth.
 */
package com.nortafen.sdk.commercial.model;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class Bluetooth_Factory implements Factory<Bluetooth> {
  private final Provider<Context> contextProvider;

  public Bluetooth_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Bluetooth get() {
    return newInstance(contextProvider.get());
  }

  public static Bluetooth_Factory create(Provider<Context> contextProvider) {
    return new Bluetooth_Factory(contextProvider);
  }

  public static Bluetooth newInstance(Context applicationContext) {
    return new Bluetooth(applicationContext);
  }
}
