/*
 * Holds an immutable set of Bluetooth service settings and builds it through the nested Builder.
 * The Builder's setters reject null for required values, and build reports every unset required
 * value at once. Equality and hashing cover all seven values, and the two nullable ones count as
 * equal when both are null, so two configurations built separately with the same values match.
 * toBuilder seeds a Builder with the current values, so a changed copy can be made without
 * touching the original.
 */
package com.nortafen.sdk.support.bluetooth.service;

import android.app.Notification;

import androidx.annotation.Nullable;

import com.nortafen.sdk.common.compatibility.model.DeviceCompatibilityInfo;
import com.nortafen.sdk.residential.hardware.BluetoothDefaultAdvertiseSettingsBuilder;
import com.nortafen.sdk.residential.hardware.BluetoothDefaultScanSettingsBuilder;
import com.nortafen.sdk.support.bluetooth.protocol.BluetoothProtocolMachine;

import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

final class AutoValue_BluetoothServiceConfiguration extends BluetoothServiceConfiguration {

  /**
   * Required: build refuses to create an instance while this is unset, and the setter throws
   * NullPointerException on null.
   */
  private final Provider<BluetoothProtocolMachine> protocolMachineBuilder;
  /**
   * Optional and may stay null, in which case equals and hashCode take their null branches.
   */
  private final Notification persistentNotification;
  private final BluetoothDefaultScanSettingsBuilder scanSettingsBuilder;
  /**
   * Stored as a primitive here, while the builder holds it boxed so it can tell "never set" apart
   * from zero.
   */
  private final long gattServiceRegistrationDelayMs;
  private final BluetoothDefaultAdvertiseSettingsBuilder advertiseSettingsBuilder;
  /**
   * The list reference is kept as given, so equality follows the list's own element-by-element
   * equals.
   */
  private final List<UUID> gattServiceUUIDs;
  private final DeviceCompatibilityInfo deviceInfo;

  /**
   * Private, so instances come only from Builder.build, which has already checked that the
   * non-nullable arguments are present.
   */
  private AutoValue_BluetoothServiceConfiguration(
      Provider<BluetoothProtocolMachine> protocolMachineBuilder,
      @Nullable Notification persistentNotification,
      BluetoothDefaultScanSettingsBuilder scanSettingsBuilder,
      long gattServiceRegistrationDelayMs,
      BluetoothDefaultAdvertiseSettingsBuilder advertiseSettingsBuilder,
      List<UUID> gattServiceUUIDs,
      @Nullable DeviceCompatibilityInfo deviceInfo) {
    this.protocolMachineBuilder = protocolMachineBuilder;
    this.persistentNotification = persistentNotification;
    this.scanSettingsBuilder = scanSettingsBuilder;
    this.gattServiceRegistrationDelayMs = gattServiceRegistrationDelayMs;
    this.advertiseSettingsBuilder = advertiseSettingsBuilder;
    this.gattServiceUUIDs = gattServiceUUIDs;
    this.deviceInfo = deviceInfo;
  }

  @Override
  public Provider<BluetoothProtocolMachine> getProtocolMachineBuilder() {
    return protocolMachineBuilder;
  }

  @Nullable
  @Override
  public Notification getPersistentNotification() {
    return persistentNotification;
  }

  @Override
  public BluetoothDefaultScanSettingsBuilder getScanSettingsBuilder() {
    return scanSettingsBuilder;
  }

  @Override
  public long getGattServiceRegistrationDelayMs() {
    return gattServiceRegistrationDelayMs;
  }

  @Override
  public BluetoothDefaultAdvertiseSettingsBuilder getAdvertiseSettingsBuilder() {
    return advertiseSettingsBuilder;
  }

  @Override
  public List<UUID> getGattServiceUUIDs() {
    return gattServiceUUIDs;
  }

  @Nullable
  @Override
  public DeviceCompatibilityInfo getDeviceInfo() {
    return deviceInfo;
  }

  @Override
  public String toString() {
    return "BluetoothServiceConfiguration{"
        + "protocolMachineBuilder=" + protocolMachineBuilder + ", "
        + "persistentNotification=" + persistentNotification + ", "
        + "scanSettingsBuilder=" + scanSettingsBuilder + ", "
        + "gattServiceRegistrationDelayMs=" + gattServiceRegistrationDelayMs + ", "
        + "advertiseSettingsBuilder=" + advertiseSettingsBuilder + ", "
        + "gattServiceUUIDs=" + gattServiceUUIDs + ", "
        + "deviceInfo=" + deviceInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any BluetoothServiceConfiguration and reads the other side through its getters, so a
    // different implementation holding the same values also compares equal.
    if (o instanceof BluetoothServiceConfiguration) {
      BluetoothServiceConfiguration that = (BluetoothServiceConfiguration) o;
      // Nullable fields are compared null-safely, so null equals only null; the delay is compared
      // as a primitive.
      return this.protocolMachineBuilder.equals(that.getProtocolMachineBuilder())
          && ((this.persistentNotification == null)
               ? (that.getPersistentNotification() == null)
               : this.persistentNotification.equals(that.getPersistentNotification()))
          && this.scanSettingsBuilder.equals(that.getScanSettingsBuilder())
          && this.gattServiceRegistrationDelayMs == that.getGattServiceRegistrationDelayMs()
          && this.advertiseSettingsBuilder.equals(that.getAdvertiseSettingsBuilder())
          && this.gattServiceUUIDs.equals(that.getGattServiceUUIDs())
          && ((this.deviceInfo == null)
               ? (that.getDeviceInfo() == null)
               : this.deviceInfo.equals(that.getDeviceInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next field's hash, so
    // field order affects the result; a null nullable field contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= protocolMachineBuilder.hashCode();
    h$ *= 1000003;
    h$ ^= (persistentNotification == null) ? 0 : persistentNotification.hashCode();
    h$ *= 1000003;
    h$ ^= scanSettingsBuilder.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit delay into 32 bits by XORing its high and low halves. For example, 500
    // gives 500, and 4294967301 (2^32 + 5) gives 1 XOR 4294967301 = 4294967300, which truncates to
    // 4.
    h$ ^= (int) ((gattServiceRegistrationDelayMs >>> 32) ^ gattServiceRegistrationDelayMs);
    h$ *= 1000003;
    h$ ^= advertiseSettingsBuilder.hashCode();
    h$ *= 1000003;
    h$ ^= gattServiceUUIDs.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceInfo == null) ? 0 : deviceInfo.hashCode();
    return h$;
  }

  @Override
  public BluetoothServiceConfiguration.Builder toBuilder() {
    return new AutoValue_BluetoothServiceConfiguration.Builder(this);
  }

  /**
   * Collects values one at a time, and each setter returns the builder for chaining. build does
   * not reset the fields, so each call makes a new instance from whatever is currently set.
   */
  public static final class Builder extends BluetoothServiceConfiguration.Builder {
    private Provider<BluetoothProtocolMachine> protocolMachineBuilder;
    private Notification persistentNotification;
    private BluetoothDefaultScanSettingsBuilder scanSettingsBuilder;
    /**
     * Boxed so that null marks an unset delay; a delay explicitly set to 0 counts as present.
     */
    private Long gattServiceRegistrationDelayMs;
    private BluetoothDefaultAdvertiseSettingsBuilder advertiseSettingsBuilder;
    private List<UUID> gattServiceUUIDs;
    private DeviceCompatibilityInfo deviceInfo;
    public Builder() {
    }
    /**
     * Copies each value from the source, including the same list reference, so later setter calls
     * change only this builder and not the source.
     */
    private Builder(BluetoothServiceConfiguration source) {
      this.protocolMachineBuilder = source.getProtocolMachineBuilder();
      this.persistentNotification = source.getPersistentNotification();
      this.scanSettingsBuilder = source.getScanSettingsBuilder();
      this.gattServiceRegistrationDelayMs = source.getGattServiceRegistrationDelayMs();
      this.advertiseSettingsBuilder = source.getAdvertiseSettingsBuilder();
      this.gattServiceUUIDs = source.getGattServiceUUIDs();
      this.deviceInfo = source.getDeviceInfo();
    }
    @Override
    public BluetoothServiceConfiguration.Builder setProtocolMachineBuilder(
        Provider<BluetoothProtocolMachine> protocolMachineBuilder) {
      // Fails at the setter rather than at build, so the stack trace points at the caller that
      // passed null.
      if (protocolMachineBuilder == null) {
        throw new NullPointerException("Null protocolMachineBuilder");
      }
      this.protocolMachineBuilder = protocolMachineBuilder;
      return this;
    }
    @Override
    public BluetoothServiceConfiguration.Builder setPersistentNotification(
        @Nullable Notification persistentNotification) {
      this.persistentNotification = persistentNotification;
      return this;
    }
    @Override
    public BluetoothServiceConfiguration.Builder setScanSettingsBuilder(
        BluetoothDefaultScanSettingsBuilder scanSettingsBuilder) {
      if (scanSettingsBuilder == null) {
        throw new NullPointerException("Null scanSettingsBuilder");
      }
      this.scanSettingsBuilder = scanSettingsBuilder;
      return this;
    }
    @Override
    public BluetoothServiceConfiguration.Builder setGattServiceRegistrationDelayMs(
        long gattServiceRegistrationDelayMs) {
      this.gattServiceRegistrationDelayMs = gattServiceRegistrationDelayMs;
      return this;
    }
    @Override
    public BluetoothServiceConfiguration.Builder setAdvertiseSettingsBuilder(
        BluetoothDefaultAdvertiseSettingsBuilder advertiseSettingsBuilder) {
      if (advertiseSettingsBuilder == null) {
        throw new NullPointerException("Null advertiseSettingsBuilder");
      }
      this.advertiseSettingsBuilder = advertiseSettingsBuilder;
      return this;
    }
    @Override
    public BluetoothServiceConfiguration.Builder setGattServiceUUIDs(List<UUID> gattServiceUUIDs) {
      if (gattServiceUUIDs == null) {
        throw new NullPointerException("Null gattServiceUUIDs");
      }
      this.gattServiceUUIDs = gattServiceUUIDs;
      return this;
    }
    @Override
    public BluetoothServiceConfiguration.Builder setDeviceInfo(
        @Nullable DeviceCompatibilityInfo deviceInfo) {
      this.deviceInfo = deviceInfo;
      return this;
    }
    @Override
    public BluetoothServiceConfiguration build() {
      // Appends the name of each missing required value, so with scanSettingsBuilder and
      // gattServiceUUIDs unset the message is "Missing required properties: scanSettingsBuilder
      // gattServiceUUIDs". The two nullable values are never checked here.
      String missing = "";
      if (this.protocolMachineBuilder == null) {
        missing += " protocolMachineBuilder";
      }
      if (this.scanSettingsBuilder == null) {
        missing += " scanSettingsBuilder";
      }
      if (this.gattServiceRegistrationDelayMs == null) {
        missing += " gattServiceRegistrationDelayMs";
      }
      if (this.advertiseSettingsBuilder == null) {
        missing += " advertiseSettingsBuilder";
      }
      if (this.gattServiceUUIDs == null) {
        missing += " gattServiceUUIDs";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed delay is unboxed here and cannot be null, because the check above has already
      // thrown if it was unset.
      return new AutoValue_BluetoothServiceConfiguration(
          this.protocolMachineBuilder,
          this.persistentNotification,
          this.scanSettingsBuilder,
          this.gattServiceRegistrationDelayMs,
          this.advertiseSettingsBuilder,
          this.gattServiceUUIDs,
          this.deviceInfo);
    }
  }

}
