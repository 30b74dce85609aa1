/*
 * Immutable PersistedCapability value. The constructor rejects a null type or status. equals,
 * hashCode and toString cover all three fields, and device_credential may be null.
 */
package com.nortafen.sdk.commercial.persistence.values;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortafen.sdk.commercial.network.wallet.values.Capability;

final class AutoValue_PersistedCapability extends PersistedCapability {

  private final @Nullable String device_credential;

  private final Capability.Type type;

  private final Capability.Availability status;

  AutoValue_PersistedCapability(
      @Nullable String device_credential,
      @NonNull Capability.Type type,
      @NonNull Capability.Availability status) {
    this.device_credential = device_credential;
    // These checks throw NullPointerException at construction, so the accessors marked NonNull
    // never return null.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  @Nullable
  @Override
  public String device_credential() {
    return device_credential;
  }

  @NonNull
  @Override
  public Capability.Type type() {
    return type;
  }

  @NonNull
  @Override
  public Capability.Availability status() {
    return status;
  }

  @Override
  public String toString() {
    return "PersistedCapability{"
        + "device_credential=" + device_credential + ", "
        + "type=" + type + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any PersistedCapability with equal fields
    // matches, whatever its class.
    if (o instanceof PersistedCapability) {
      PersistedCapability that = (PersistedCapability) o;
      return ((this.device_credential == null) ? (that.device_credential() == null) : this.device_credential.equals(that.device_credential()))
          && this.type.equals(that.type())
          && this.status.equals(that.status());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each round multiplies by 1000003 and then XORs in one field's hash, with null counting as 0
    // and int overflow wrapping. The first round gives 1000003, and a credential whose hash is 97
    // turns that into 999970.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (device_credential == null) ? 0 : device_credential.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= status.hashCode();
    return h$;
  }
}
