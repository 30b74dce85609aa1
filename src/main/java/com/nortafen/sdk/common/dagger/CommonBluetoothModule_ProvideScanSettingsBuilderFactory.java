/*
 * Stateless Dagger factory for the scan settings builder. create returns a single shared factory,
 * and get asks the module for a builder wrapping a new ScanSettings.Builder, rejecting null.
 */
package com.nortafen.sdk.common.dagger;

import com.nortafen.sdk.residential.hardware.BluetoothDefaultScanSettingsBuilder;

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
public final class CommonBluetoothModule_ProvideScanSettingsBuilderFactory implements Factory<BluetoothDefaultScanSettingsBuilder> {
  // Each call yields a separate builder object wrapping its own ScanSettings.Builder.
  @Override
  public BluetoothDefaultScanSettingsBuilder get() {
    return provideScanSettingsBuilder();
  }

  public static CommonBluetoothModule_ProvideScanSettingsBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BluetoothDefaultScanSettingsBuilder provideScanSettingsBuilder() {
    return Preconditions.checkNotNullFromProvides(CommonBluetoothModule.provideScanSettingsBuilder());
  }

  // The holder class delays creating INSTANCE until create first touches it, and JVM class
  // initialisation runs this only once.
  public static final class InstanceHolder {
    private static final CommonBluetoothModule_ProvideScanSettingsBuilderFactory INSTANCE = new CommonBluetoothModule_ProvideScanSettingsBuilderFactory();

    private InstanceHolder() {}
  }
}
