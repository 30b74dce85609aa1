/*
 * Declares the public reader value type and its two entry points: create builds a null-checked,
 * parcelable instance, and typeAdapter supplies the Moshi adapter for the same seven properties.
 */
package com.nortafen.sdk.commercial.values;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.nortafen.sdk.commercial.network.admin.values.Organization;

import java.util.UUID;

@AutoValue
abstract public class AutoValueReader implements ReaderValue, Parcelable {

  /**
   * Every argument except upgradeAvailable must be non-null, or the constructor chain throws
   * NullPointerException; the result is returned as a ReaderValue.
   */
  public static ReaderValue create(
      final UUID id,
      final String name,
      final Organization organization,
      final String version,
      final String availableUpgradeVersion,
      final boolean upgradeAvailable,
      final String productDescriptor) {
    return new AutoValue_AutoValueReader(
        id,
        name,
        organization,
        version,
        availableUpgradeVersion,
        upgradeAvailable,
        productDescriptor
    );
  }

  /**
   * Each call builds a new adapter, which resolves its delegate adapters from the given Moshi.
   */
  public static JsonAdapter<AutoValueReader> typeAdapter(Moshi moshi) {
    return new $AutoValue_AutoValueReader.MoshiJsonAdapter(moshi);
  }

  @Override
  public abstract String getAvailableUpgradeVersion();

  @Override
  public abstract UUID getId();

  @Override
  public abstract String getName();

  @Override
  public abstract Organization getOrganization();

  @Override
  public abstract String getProductDescriptor();

  @Override
  public abstract String getVersion();

  @Override
  public abstract boolean isUpgradeAvailable();
}
