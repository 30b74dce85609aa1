/*
 * Wraps a ScanSettings.Builder so that scans default to low-latency mode with a report delay of
 * zero, meaning results are delivered one by one rather than batched; build() returns the
 * settings.
 */
package com.nortafen.sdk.residential.hardware;

import android.bluetooth.le.ScanSettings;

import androidx.annotation.NonNull;

public class BluetoothDefaultScanSettingsBuilder {

  /**
   * Replaced by the constructor argument before any use.
   */
  private ScanSettings.Builder settingsBuilder = new ScanSettings.Builder();

  public BluetoothDefaultScanSettingsBuilder(@NonNull ScanSettings.Builder settingsBuilder) {
    this.settingsBuilder = settingsBuilder;
    this.applyDefaults(this.settingsBuilder);
  }

  /**
   * Applies the default scanner settings.
   */

  private void applyDefaults(@NonNull ScanSettings.Builder settingsBuilder) {
    settingsBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
    settingsBuilder.setReportDelay(0);
  }

  public ScanSettings build() {
    return this.settingsBuilder.build();
  }
}
