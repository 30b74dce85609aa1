/*
 * Immutable PersistedDeviceCredential holding one credential row. id, credential_type and status
 * are required and checked at construction; the other six fields may be null. equals compares
 * every field and treats two nulls as equal. hashCode mixes the same fields in the same order, so
 * equal values always give equal hashes.
 */
package com.nortafen.sdk.commercial.persistence.values;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential;

final class AutoValue_PersistedDeviceCredential extends PersistedDeviceCredential {

  /**
   * id is the only required String field, and it matches the TEXT primary key of the
   * device_credential table.
   */
  private final String id;

  private final @Nullable String organization;

  private final DeviceCredential.CredentialType credential_type;

  private final @Nullable String facility_code;

  private final @Nullable String card_number;

  private final @Nullable String credential_data;

  /**
   * Boxed Integer, so a missing bit length stays null instead of defaulting to 0.
   */
  private final @Nullable Integer credential_data_bit_length;

  private final @Nullable String label;

  /**
   * status has no default, so a credential without a status cannot be built.
   */
  private final DeviceCredential.CredentialStatus status;

  AutoValue_PersistedDeviceCredential(
      @NonNull String id,
      @Nullable String organization,
      @NonNull DeviceCredential.CredentialType credential_type,
      @Nullable String facility_code,
      @Nullable String card_number,
      @Nullable String credential_data,
      @Nullable Integer credential_data_bit_length,
      @Nullable String label,
      @NonNull DeviceCredential.CredentialStatus status) {
    // Checks run in parameter order, so when both id and status are null the message names id.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.organization = organization;
    if (credential_type == null) {
      throw new NullPointerException("Null credential_type");
    }
    this.credential_type = credential_type;
    this.facility_code = facility_code;
    this.card_number = card_number;
    this.credential_data = credential_data;
    // Stored as given; nothing here ties it to the length of credential_data.
    this.credential_data_bit_length = credential_data_bit_length;
    this.label = label;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  @NonNull
  @Override
  public String id() {
    return id;
  }

  @Nullable
  @Override
  public String organization() {
    return organization;
  }

  @NonNull
  @Override
  public DeviceCredential.CredentialType credential_type() {
    return credential_type;
  }

  @Nullable
  @Override
  public String facility_code() {
    return facility_code;
  }

  @Nullable
  @Override
  public String card_number() {
    return card_number;
  }

  @Nullable
  @Override
  public String credential_data() {
    return credential_data;
  }

  @Nullable
  @Override
  public Integer credential_data_bit_length() {
    return credential_data_bit_length;
  }

  @Nullable
  @Override
  public String label() {
    return label;
  }

  @NonNull
  @Override
  public DeviceCredential.CredentialStatus status() {
    return status;
  }

  @Override
  public String toString() {
    return "PersistedDeviceCredential{"
        + "id=" + id + ", "
        + "organization=" + organization + ", "
        + "credential_type=" + credential_type + ", "
        + "facility_code=" + facility_code + ", "
        + "card_number=" + card_number + ", "
        + "credential_data=" + credential_data + ", "
        + "credential_data_bit_length=" + credential_data_bit_length + ", "
        + "label=" + label + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PersistedDeviceCredential) {
      PersistedDeviceCredential that = (PersistedDeviceCredential) o;
      // Each nullable field follows one rule: if this side is null the other must be null too, and
      // otherwise equals decides. Required fields call equals directly, with no guard, because the
      // constructor already rejected null. Every field must match for the result to be true.
      return this.id.equals(that.id())
          && ((this.organization == null) ? (that.organization() == null) : this.organization.equals(that.organization()))
          && this.credential_type.equals(that.credential_type())
          && ((this.facility_code == null) ? (that.facility_code() == null) : this.facility_code.equals(that.facility_code()))
          && ((this.card_number == null) ? (that.card_number() == null) : this.card_number.equals(that.card_number()))
          && ((this.credential_data == null) ? (that.credential_data() == null) : this.credential_data.equals(that.credential_data()))
          && ((this.credential_data_bit_length == null) ? (that.credential_data_bit_length() == null) : this.credential_data_bit_length.equals(that.credential_data_bit_length()))
          && ((this.label == null) ? (that.label() == null) : this.label.equals(that.label()))
          && this.status.equals(that.status());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each of the nine fields multiplies by 1000003 and XORs in that field's
    // hash. An id whose hash is 97 gives 999970 after the first round, and the other eight rounds
    // repeat the step with int overflow wrapping. A null field adds 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= (organization == null) ? 0 : organization.hashCode();
    h$ *= 1000003;
    h$ ^= credential_type.hashCode();
    h$ *= 1000003;
    h$ ^= (facility_code == null) ? 0 : facility_code.hashCode();
    h$ *= 1000003;
    h$ ^= (card_number == null) ? 0 : card_number.hashCode();
    h$ *= 1000003;
    h$ ^= (credential_data == null) ? 0 : credential_data.hashCode();
    h$ *= 1000003;
    h$ ^= (credential_data_bit_length == null) ? 0 : credential_data_bit_length.hashCode();
    h$ *= 1000003;
    h$ ^= (label == null) ? 0 : label.hashCode();
    h$ *= 1000003;
    h$ ^= status.hashCode();
    return h$;
  }
}
