/*
 * Immutable organization value, built only through create and read through its getters. The name
 * may be null, and typeAdapter supplies its Moshi adapter.
 */
package com.nortafen.sdk.commercial.network.admin.values;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * An organization that readers and credentials belong to.
 */
@AutoValue
public abstract class Organization implements Parcelable {

  public static Organization create(String id, @Nullable String name) {
    return new AutoValue_Organization(id, name);
  }

  /**
   * Returns the adapter nested in $AutoValue_Organization, built from the given Moshi.
   */
  public static JsonAdapter<Organization> typeAdapter(Moshi moshi) {
    return new $AutoValue_Organization.MoshiJsonAdapter(moshi);
  }

  public abstract String getId();

  @Nullable
  public abstract String getName();
}
