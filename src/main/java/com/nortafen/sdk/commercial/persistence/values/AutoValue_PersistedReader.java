/*
 * Immutable value holding one reader row's seven columns, built by the factory in PersistedReader
 * from query results. The constructor rejects null for every string field, so the getters, equals,
 * hashCode and toString can use the fields without checks. Equality compares all seven values
 * against any PersistedReader, and hashCode mixes the same seven in the same order, so equal
 * objects hash alike.
 */
package com.nortafen.sdk.commercial.persistence.values;

import androidx.annotation.NonNull;

import com.nortafen.sdk.commercial.persistence.queries.ReaderModel;

final class AutoValue_PersistedReader extends PersistedReader {

  private final String id;

  private final String name;

  private final String organization;

  private final String firmwareVersion;

  private final boolean isUpgradeAvailable;

  private final String availableFirmwareVersion;

  private final String productDescriptor;

  public AutoValue_PersistedReader(
      @NonNull String id,
      @NonNull String name,
      @NonNull String organization,
      @NonNull String firmwareVersion,
      boolean isUpgradeAvailable,
      @NonNull String availableFirmwareVersion,
      @NonNull String productDescriptor) {
    // Checks run in parameter order, so when several arguments are null the exception names the
    // first one: a null name and a null organization together report "Null name".
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (organization == null) {
      throw new NullPointerException("Null organization");
    }
    this.organization = organization;
    if (firmwareVersion == null) {
      throw new NullPointerException("Null firmwareVersion");
    }
    this.firmwareVersion = firmwareVersion;
    // A primitive boolean cannot be null, so it is the only field stored without a check.
    this.isUpgradeAvailable = isUpgradeAvailable;
    if (availableFirmwareVersion == null) {
      throw new NullPointerException("Null availableFirmwareVersion");
    }
    this.availableFirmwareVersion = availableFirmwareVersion;
    if (productDescriptor == null) {
      throw new NullPointerException("Null productDescriptor");
    }
    this.productDescriptor = productDescriptor;
  }

  @NonNull
  @Override
  public String id() {
    return id;
  }

  @NonNull
  @Override
  public String name() {
    return name;
  }

  @NonNull
  @Override
  public String organization() {
    return organization;
  }

  @NonNull
  @Override
  public String firmwareVersion() {
    return firmwareVersion;
  }

  @Override
  public boolean isUpgradeAvailable() {
    return isUpgradeAvailable;
  }

  @NonNull
  @Override
  public String availableFirmwareVersion() {
    return availableFirmwareVersion;
  }

  @NonNull
  @Override
  public String productDescriptor() {
    return productDescriptor;
  }

  @Override
  public String toString() {
    return "PersistedReader{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "organization=" + organization + ", "
        + "firmwareVersion=" + firmwareVersion + ", "
        + "isUpgradeAvailable=" + isUpgradeAvailable + ", "
        + "availableFirmwareVersion=" + availableFirmwareVersion + ", "
        + "productDescriptor=" + productDescriptor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PersistedReader) {
      // Fields of the other object are read through the ReaderModel accessors rather than
      // directly, so any PersistedReader implementation compares by value.
      ReaderModel that = (PersistedReader) o;
      return id.equals(that.id())
          && name.equals(that.name())
          && organization.equals(that.organization())
          && firmwareVersion.equals(that.firmwareVersion())
          && isUpgradeAvailable == that.isUpgradeAvailable()
          && availableFirmwareVersion.equals(that.availableFirmwareVersion())
          && productDescriptor.equals(that.productDescriptor());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash, letting int overflow
    // wrap. The first step turns 1 into 1000003 before the XOR with the id hash. Reordering the
    // fields would change every hash.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= organization.hashCode();
    h *= 1000003;
    h ^= firmwareVersion.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h ^= isUpgradeAvailable ? 1231 : 1237;
    h *= 1000003;
    h ^= availableFirmwareVersion.hashCode();
    h *= 1000003;
    h ^= productDescriptor.hashCode();
    return h;
  }
}
