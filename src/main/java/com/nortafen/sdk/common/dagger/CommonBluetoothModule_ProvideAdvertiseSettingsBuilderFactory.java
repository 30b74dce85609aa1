/*
 * Stateless Dagger factory for the advertise settings builder. create always returns one shared
 * factory, and get builds a new builder through the module each time.
 */
package com.nortafen.sdk.common.dagger;

import com.nortafen.sdk.residential.hardware.BluetoothDefaultAdvertiseSettingsBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonBluetoothModule_ProvideAdvertiseSettingsBuilderFactory implements Factory<BluetoothDefaultAdvertiseSettingsBuilder> {
  @Override
  public BluetoothDefaultAdvertiseSettingsBuilder get() {
    return provideAdvertiseSettingsBuilder();
  }

  public static CommonBluetoothModule_ProvideAdvertiseSettingsBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BluetoothDefaultAdvertiseSettingsBuilder provideAdvertiseSettingsBuilder() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CommonBluetoothModule.provideAdvertiseSettingsBuilder());
  }

  // INSTANCE is built on first access to this holder, which the JVM initialises once and
  // thread-safely.
  public static final class InstanceHolder {
    private static final CommonBluetoothModule_ProvideAdvertiseSettingsBuilderFactory INSTANCE = new CommonBluetoothModule_ProvideAdvertiseSettingsBuilderFactory();

    private InstanceHolder() {}
  }
}
