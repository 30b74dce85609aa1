/*
 * Immutable pairing of a reader with its organization, produced for each joined row by the
 * SELECT_ALL_MAPPER in PersistedReader. Both parts must be non-null at construction. Equality and
 * hashing delegate to the two parts, so two pairs match only when both the reader and the
 * organization compare equal.
 */
package com.nortafen.sdk.commercial.persistence.values;

import androidx.annotation.NonNull;

import com.nortafen.sdk.commercial.persistence.queries.OrganizationModel;
import com.nortafen.sdk.commercial.persistence.queries.ReaderModel;

final class AutoValue_PersistedReader_WithOrg extends PersistedReader.WithOrg {

  private final ReaderModel reader;

  private final OrganizationModel organization;

  public AutoValue_PersistedReader_WithOrg(
      @NonNull ReaderModel reader, @NonNull OrganizationModel organization) {
    // The reader is checked first, so if both arguments are null the message is "Null reader".
    if (reader == null) {
      throw new NullPointerException("Null reader");
    }
    this.reader = reader;
    if (organization == null) {
      throw new NullPointerException("Null organization");
    }
    this.organization = organization;
  }

  @NonNull
  @Override
  public ReaderModel reader() {
    return reader;
  }

  @NonNull
  @Override
  public OrganizationModel organization() {
    return organization;
  }

  @Override
  public String toString() {
    return "WithOrg{"
        + "reader=" + reader + ", "
        + "organization=" + organization
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PersistedReader.WithOrg) {
      PersistedReader.WithOrg that = (PersistedReader.WithOrg) o;
      return reader.equals(that.reader())
          && organization.equals(that.organization());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-and-XOR scheme as the reader value, applied to the reader
    // and then the organization.
    int h = 1;
    h *= 1000003;
    h ^= reader.hashCode();
    h *= 1000003;
    h ^= organization.hashCode();
    return h;
  }
}
