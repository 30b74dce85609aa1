/*
 * Wraps a platform AdvertisingSetParameters.Builder and writes fixed advertising defaults into it
 * as soon as it is constructed. After that, build only reads the builder. The caller's builder is
 * shared rather than copied, so a setter the caller applies to it before build overrides a
 * default.
 */
package com.nortafen.sdk.residential.hardware;

import android.bluetooth.le.AdvertisingSetParameters;

import androidx.annotation.NonNull;

/**
 * The parameters of this device's advertising set: connectable legacy advertising at a low
 * interval and high power, so that a lock nearby sees the device promptly.
 */
public class BluetoothDefaultAdvertiseSettingsBuilder {

  /**
   * Kept so that build reads the builder's state at the time build is called, not at the time of
   * construction.
   */
  private final AdvertisingSetParameters.Builder parametersBuilder;

  public BluetoothDefaultAdvertiseSettingsBuilder(@NonNull AdvertisingSetParameters.Builder parametersBuilder) {
    this.parametersBuilder = parametersBuilder;
    applyDefaults(parametersBuilder);
  }

  /**
   * Legacy mode means the set uses classic advertising PDUs rather than extended ones. Connectable
   * and scannable together let a peer both connect and request scan data.
   */
  private void applyDefaults(@NonNull AdvertisingSetParameters.Builder builder) {
    builder.setLegacyMode(true)
            .setConnectable(true)
            .setScannable(true)
            .setInterval(AdvertisingSetParameters.INTERVAL_LOW)
            .setTxPowerLevel(AdvertisingSetParameters.TX_POWER_HIGH);
  }

  /**
   * May be called more than once; each call yields parameters built from the builder's current
   * state.
   */
  public AdvertisingSetParameters build() {
    return parametersBuilder.build();
  }
}
