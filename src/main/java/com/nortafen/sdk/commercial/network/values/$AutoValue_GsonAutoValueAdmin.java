/*
 * Immutable value base for GsonAutoValueAdmin holding a single required id, with equals, hashCode
 * and toString all derived from that id.
 */
package com.nortafen.sdk.commercial.network.values;

import com.squareup.moshi.Json;

abstract class $AutoValue_GsonAutoValueAdmin extends GsonAutoValueAdmin {

  private final String id;

  public $AutoValue_GsonAutoValueAdmin(
      String id) {
    // Rejecting null here lets equals and hashCode call id methods directly.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
  }

  @Override
  @Json(name = "id")
  public String getId() {
    return id;
  }

  @Override
  public String toString() {
    return "GsonAutoValueAdmin{"
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GsonAutoValueAdmin) {
      GsonAutoValueAdmin that = (GsonAutoValueAdmin) o;
      return this.id.equals(that.getId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is (1 * 1000003) ^ id.hashCode(), so two admins with equal ids hash alike, as
    // equals requires.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.id.hashCode();
    return h$;
  }

}
