/*
 * Immutable value base for Organization that stores a required id and an optional name, and
 * defines equality, hashing and text form from those two fields. The getters carry the JSON names
 * id and name.
 */
package com.nortafen.sdk.commercial.network.admin.values;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;

@SuppressWarnings("AutoValue")
abstract class $$AutoValue_Organization extends Organization {

  private final String id;

  private final @Nullable String name;

  public $$AutoValue_Organization(
      String id,
      @Nullable String name) {
    // Rejecting a null id here lets equals and hashCode call id methods without null checks, while
    // name may still be null.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.name = name;
  }

  @Override
  @Json(name = "id")
  public String getId() {
    return id;
  }

  @Nullable
  @Override
  @Json(name = "name")
  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return "Organization{"
        + "id=" + id + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Organization) {
      Organization that = (Organization) o;
      // Names compare equal when both are null; otherwise the comparison is String.equals.
      return (this.id.equals(that.getId()))
           && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.id.hashCode();
    h$ *= 1000003;
    // A null name contributes 0, so two organizations with equal ids and null names hash alike,
    // matching equals.
    h$ ^= (this.name == null) ? 0 : this.name.hashCode();
    return h$;
  }

}
