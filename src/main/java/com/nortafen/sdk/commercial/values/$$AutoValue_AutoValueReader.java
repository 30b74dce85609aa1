/*
 * Holds the seven reader properties as an immutable value, rejecting null for every reference
 * field at construction and defining value-based toString, equals and hashCode. Subclasses in this
 * package add Moshi and Parcel support on top of it, so every instance they create has already
 * been null-checked here.
 */
package com.nortafen.sdk.commercial.values;

import com.nortafen.sdk.commercial.network.admin.values.Organization;

import java.util.UUID;

abstract class $$AutoValue_AutoValueReader extends AutoValueReader {

  private final UUID id;
  private final String name;
  private final Organization organization;
  private final String version;
  private final String availableUpgradeVersion;
  private final boolean upgradeAvailable;
  private final String productDescriptor;

  /**
   * Each reference argument is checked in parameter order before its field is set, and the first
   * null throws a NullPointerException naming that field, so a null id is reported even if later
   * arguments are also null.
   */
  public $$AutoValue_AutoValueReader(
      UUID id,
      String name,
      Organization organization,
      String version,
      String availableUpgradeVersion,
      boolean upgradeAvailable,
      String productDescriptor) {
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
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
    if (availableUpgradeVersion == null) {
      throw new NullPointerException("Null availableUpgradeVersion");
    }
    this.availableUpgradeVersion = availableUpgradeVersion;
    this.upgradeAvailable = upgradeAvailable;
    if (productDescriptor == null) {
      throw new NullPointerException("Null productDescriptor");
    }
    this.productDescriptor = productDescriptor;
  }

  @Override
  public UUID getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Organization getOrganization() {
    return organization;
  }

  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public String getAvailableUpgradeVersion() {
    return availableUpgradeVersion;
  }

  @Override
  public boolean isUpgradeAvailable() {
    return upgradeAvailable;
  }

  @Override
  public String getProductDescriptor() {
    return productDescriptor;
  }

  @Override
  public String toString() {
    return "AutoValueReader{"
         + "id=" + id + ", "
         + "name=" + name + ", "
         + "organization=" + organization + ", "
         + "version=" + version + ", "
         + "availableUpgradeVersion=" + availableUpgradeVersion + ", "
         + "upgradeAvailable=" + upgradeAvailable + ", "
         + "productDescriptor=" + productDescriptor
        + "}";
  }

  /**
   * Compares against any AutoValueReader through its getters, not only this class, so another
   * implementation holding the same seven values counts as equal; fields are dereferenced without
   * null checks because the constructor forbids nulls.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AutoValueReader) {
      AutoValueReader that = (AutoValueReader) o;
      return (this.id.equals(that.getId()))
           && (this.name.equals(that.getName()))
           && (this.organization.equals(that.getOrganization()))
           && (this.version.equals(that.getVersion()))
           && (this.availableUpgradeVersion.equals(that.getAvailableUpgradeVersion()))
           && (this.upgradeAvailable == that.isUpgradeAvailable())
           && (this.productDescriptor.equals(that.getProductDescriptor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, so field order
    // changes the result; int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= organization.hashCode();
    h *= 1000003;
    h ^= version.hashCode();
    h *= 1000003;
    h ^= availableUpgradeVersion.hashCode();
    h *= 1000003;
    // The 1231/1237 pair matches Boolean.hashCode, so true and false contribute distinct values.
    h ^= upgradeAvailable ? 1231 : 1237;
    h *= 1000003;
    h ^= productDescriptor.hashCode();
    return h;
  }

}
