/*
 * Builds a Bluetooth LE advertisement whose custom content is a single manufacturer-specific byte
 * array. The constructor turns off TX power and device name on the supplied builder. The setters
 * decide which records build() writes to a byte stream, and a non-empty stream is attached before
 * the builder's result is returned.
 */
package com.nortafen.sdk.residential.hardware;

import android.bluetooth.le.AdvertiseData;

import androidx.annotation.NonNull;

import com.nortafen.sdk.support.crypto.CryptoUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BluetoothDefaultAdvertiseDataBuilder implements BluetoothAdvertiseDataBuilder {

  private AdvertiseData.Builder builder;
  private boolean slowMode = false;
  private boolean slowModeCanUseArc = false;
  /**
   * Cast to a byte in build(), so only the low eight bits are sent: 300 goes out as 44, and 256
   * writes a 0 byte even though the record is only skipped when the int itself is 0.
   */
  private int antennaOffset;

  public BluetoothDefaultAdvertiseDataBuilder(
          @NonNull AdvertiseData.Builder builder) {
    this.builder = builder;
    this.setDefaultDataValues(builder);
  }

  public void setSlowMode(boolean slowMode) {
    this.slowMode = slowMode;
  }

  public void setAntennaOffset(int offset) {
    this.antennaOffset = offset;
  }

  /**
   * When slowMode is on, this flag alone decides whether the offset and random records follow the
   * slow-mode record.
   */
  @Deprecated
  public void setSlowModeCanUseArc(boolean slowMode) {
    this.slowModeCanUseArc = slowMode;
  }

  /**
   * Set values for the AdvertiseData.Builder. This is called during construction.
   */
  public void setDefaultDataValues(@NonNull AdvertiseData.Builder builder) {
    builder.setIncludeTxPowerLevel(false);
    builder.setIncludeDeviceName(false);
  }

  @Override
  public AdvertiseData build() {
    final ByteArrayOutputStream byteStreamOutput = new ByteArrayOutputStream();
    if (this.slowMode) {
      final byte slowModeByte[] = new byte[]{
              1,
              0x14,
              0,
              0,
              0
      };
      try {
        byteStreamOutput.write(slowModeByte);
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    // Worked cases: slowMode off with offset 7 gives 4, 7, 5 and six random bytes, nine bytes in
    // all; slowMode on without the flag gives only the five-byte slow-mode record; slowMode on
    // with the flag and offset 0 gives that record followed by 5 and six random bytes.
    if (!this.slowMode || this.slowModeCanUseArc) {
      // Add the arc offset data
      if (this.antennaOffset != 0) {
        final byte offsetBytes[] = new byte[]{
                4,
                (byte)this.antennaOffset
        };
        try {
          byteStreamOutput.write(offsetBytes);
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      // Add random bytes when advertising
      byte[] randomBytes = CryptoUtils.generateRandomBytes(6);
      // If no random bytes come back, the 5 prefix is skipped too, so the stream may stay empty
      // and no manufacturer data is added.
      if (randomBytes != null) {
        final byte randomPrefix[] = new byte[1];
        randomPrefix[0] = 5;
        try {
          byteStreamOutput.write(randomPrefix);
          byteStreamOutput.write(randomBytes);
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }

    // Add medium-specific data to advertise payload as a single byte array defined
    // by the UniKey protocol.
    if (byteStreamOutput.size() > 0) {
      // 350 is the manufacturer id key under which the whole byte array is registered.
      final int uniKeyServiceUUID = 350;
      final byte[] manufacturerBytes = byteStreamOutput.toByteArray();
      this.builder.addManufacturerData(uniKeyServiceUUID, manufacturerBytes);
    }

    return this.builder.build();
  }


}
