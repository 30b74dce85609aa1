/*
 * Immutable value holder for one device credential: the constructor checks the five required
 * fields for null and stores all ten, the getters return them unchanged, and toString, equals and
 * hashCode are built from every field. The @Json names on the getters match the keys that the JSON
 * adapter in the subclass reads and writes. Equality is by content against any DeviceCredential,
 * so objects of different subclasses can be equal.
 */
package com.nortafen.sdk.commercial.network.wallet.values;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;
import com.nortafen.sdk.commercial.network.admin.values.Organization;

import java.util.List;

abstract class $AutoValue_DeviceCredential extends DeviceCredential {

  /**
   * Required; the constructor throws NullPointerException with the message "Null id" if it is
   * missing.
   */
  private final String id;

  private final DeviceCredential.CredentialType credentialType;

  /**
   * The fields from facilityCode through label may be null; equals, hashCode and toString each
   * handle null for them.
   */
  private final String facilityCode;

  private final String cardNumber;

  private final String credentialData;

  private final Integer credentialDataBitLength;

  private final String label;

  private final Organization organization;

  /**
   * Holds the same list reference the caller passed in; equality and hashing rely on the list's
   * own equals and hashCode, so element order matters for a List.
   */
  private final List<Capability> capabilities;

  private final DeviceCredential.CredentialStatus status;

  public $AutoValue_DeviceCredential(
      String id,
      DeviceCredential.CredentialType credentialType,
      @Nullable String facilityCode,
      @Nullable String cardNumber,
      @Nullable String credentialData,
      @Nullable Integer credentialDataBitLength,
      @Nullable String label,
      Organization organization,
      List<Capability> capabilities,
      DeviceCredential.CredentialStatus status) {
    // Each required argument is checked just before it is stored, so the first null in declaration
    // order decides the message; for example, a valid id and type with a null organization gives
    // "Null organization".
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (credentialType == null) {
      throw new NullPointerException("Null credentialType");
    }
    this.credentialType = credentialType;
    this.facilityCode = facilityCode;
    this.cardNumber = cardNumber;
    this.credentialData = credentialData;
    this.credentialDataBitLength = credentialDataBitLength;
    this.label = label;
    if (organization == null) {
      throw new NullPointerException("Null organization");
    }
    this.organization = organization;
    if (capabilities == null) {
      throw new NullPointerException("Null capabilities");
    }
    this.capabilities = capabilities;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  /**
   * These annotations repeat the JSON key names already declared on the abstract getters.
   */
  @Json(name = "id")
  @Override
  public String getId() {
    return id;
  }

  @Json(name = "credential_type")
  @Override
  public DeviceCredential.CredentialType getCredentialType() {
    return credentialType;
  }

  @Json(name = "facility_code")
  @Nullable
  @Override
  public String getFacilityCode() {
    return facilityCode;
  }

  @Json(name = "card_number")
  @Nullable
  @Override
  public String getCardNumber() {
    return cardNumber;
  }

  @Json(name = "credential_data")
  @Nullable
  @Override
  public String getCredentialData() {
    return credentialData;
  }

  @Json(name = "credential_data_bit_length")
  @Nullable
  @Override
  public Integer getCredentialDataBitLength() {
    return credentialDataBitLength;
  }

  @Json(name = "label")
  @Nullable
  @Override
  public String getLabel() {
    return label;
  }

  @Json(name = "organization")
  @Override
  public Organization getOrganization() {
    return organization;
  }

  @Json(name = "capabilities")
  @Override
  public List<Capability> getCapabilities() {
    return capabilities;
  }

  @Json(name = "status")
  @Override
  public DeviceCredential.CredentialStatus getStatus() {
    return status;
  }

  @Override
  public String toString() {
    return "DeviceCredential{"
         + "id=" + id + ", "
         + "credentialType=" + credentialType + ", "
         + "facilityCode=" + facilityCode + ", "
         + "cardNumber=" + cardNumber + ", "
         + "credentialData=" + credentialData + ", "
         + "credentialDataBitLength=" + credentialDataBitLength + ", "
         + "label=" + label + ", "
         + "organization=" + organization + ", "
         + "capabilities=" + capabilities + ", "
         + "status=" + status
      + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's getters rather than its fields, so any DeviceCredential
    // implementation can match. Required fields use equals directly because the constructor
    // guarantees they are non-null, and optional fields count two nulls as equal.
    if (o instanceof DeviceCredential) {
      DeviceCredential that = (DeviceCredential) o;
      return (this.id.equals(that.getId()))
           && (this.credentialType.equals(that.getCredentialType()))
           && ((this.facilityCode == null) ? (that.getFacilityCode() == null) : this.facilityCode.equals(that.getFacilityCode()))
           && ((this.cardNumber == null) ? (that.getCardNumber() == null) : this.cardNumber.equals(that.getCardNumber()))
           && ((this.credentialData == null) ? (that.getCredentialData() == null) : this.credentialData.equals(that.getCredentialData()))
           && ((this.credentialDataBitLength == null) ? (that.getCredentialDataBitLength() == null) : this.credentialDataBitLength.equals(that.getCredentialDataBitLength()))
           && ((this.label == null) ? (that.getLabel() == null) : this.label.equals(that.getLabel()))
           && (this.organization.equals(that.getOrganization()))
           && (this.capabilities.equals(that.getCapabilities()))
           && (this.status.equals(that.getStatus()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in declaration order by multiplying the running value by 1000003 and then
    // XORing in that field's hash, with 0 for a null optional field. The first step turns 1 into
    // 1000003 before id is mixed in, and int overflow simply wraps. Objects that are equal under
    // equals get the same hash, as the equals contract requires.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.credentialType.hashCode();
    h *= 1000003;
    h ^= (facilityCode == null) ? 0 : this.facilityCode.hashCode();
    h *= 1000003;
    h ^= (cardNumber == null) ? 0 : this.cardNumber.hashCode();
    h *= 1000003;
    h ^= (credentialData == null) ? 0 : this.credentialData.hashCode();
    h *= 1000003;
    h ^= (credentialDataBitLength == null) ? 0 : this.credentialDataBitLength.hashCode();
    h *= 1000003;
    h ^= (label == null) ? 0 : this.label.hashCode();
    h *= 1000003;
    h ^= this.organization.hashCode();
    h *= 1000003;
    h ^= this.capabilities.hashCode();
    h *= 1000003;
    h ^= this.status.hashCode();
    return h;
  }

}
