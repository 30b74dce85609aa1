/*
 * Immutable pair of a DeviceCredentialModel and its OrganizationModel, both required. equals and
 * hashCode hand off to the two models, so equality goes only as deep as their own equals.
 */
package com.nortafen.sdk.commercial.persistence.values;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortafen.sdk.commercial.persistence.queries.DeviceCredentialModel;
import com.nortafen.sdk.commercial.persistence.queries.OrganizationModel;

final class AutoValue_PersistedDeviceCredential_WithOrg extends PersistedDeviceCredential.WithOrg {

  private final DeviceCredentialModel device_credential;

  private final OrganizationModel organization;

  AutoValue_PersistedDeviceCredential_WithOrg(
      @NonNull DeviceCredentialModel device_credential,
      @NonNull OrganizationModel organization) {
    // Both checks fail fast with NullPointerException, so equals and hashCode use the fields
    // without null guards.
    if (device_credential == null) {
      throw new NullPointerException("Null device_credential");
    }
    this.device_credential = device_credential;
    if (organization == null) {
      throw new NullPointerException("Null organization");
    }
    this.organization = organization;
  }

  @NonNull
  @Override
  public DeviceCredentialModel device_credential() {
    return device_credential;
  }

  @NonNull
  @Override
  public OrganizationModel organization() {
    return organization;
  }

  @Override
  public String toString() {
    return "WithOrg{"
        + "device_credential=" + device_credential + ", "
        + "organization=" + organization
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any WithOrg whose accessors return equal models matches, whatever its class.
    if (o instanceof PersistedDeviceCredential.WithOrg) {
      PersistedDeviceCredential.WithOrg that = (PersistedDeviceCredential.WithOrg) o;
      return this.device_credential.equals(that.device_credential())
          && this.organization.equals(that.organization());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two rounds of multiplying by 1000003 and XORing, credential hash first and organization
    // second. Swapping the two models' hashes therefore usually changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= device_credential.hashCode();
    h$ *= 1000003;
    h$ ^= organization.hashCode();
    return h$;
  }
}
