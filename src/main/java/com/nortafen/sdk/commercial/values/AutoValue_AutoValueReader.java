/*
 * Adds Android Parcel support to the reader value: writeToParcel writes the seven properties in a
 * fixed order, and CREATOR reads them back in exactly that order to rebuild the instance.
 */
package com.nortafen.sdk.commercial.values;

import android.os.Parcel;
import android.os.Parcelable;

import com.nortafen.sdk.commercial.network.admin.values.Organization;

import java.util.UUID;

@SuppressWarnings("ALL")
final class AutoValue_AutoValueReader extends $AutoValue_AutoValueReader {

  public static final Parcelable.Creator<AutoValue_AutoValueReader> CREATOR
      = new Parcelable.Creator<AutoValue_AutoValueReader>() {
    @Override
    public AutoValue_AutoValueReader createFromParcel(Parcel in) {
      // Argument order mirrors the writes in writeToParcel; changing one sequence without the
      // other reads values into the wrong fields. The Organization is loaded with this package's
      // class loader.
      return new AutoValue_AutoValueReader(
          (java.util.UUID) in.readSerializable(),
          in.readString(),
          (Organization) in.readParcelable(AutoValueReader.class.getClassLoader()),
          in.readString(),
          in.readString(),
          (in.readInt() == 1),
          in.readString()
      );
    }

    @Override
    public AutoValue_AutoValueReader[] newArray(int size) {
      return new AutoValue_AutoValueReader[size];
    }
  };

  public AutoValue_AutoValueReader(
        UUID id,
        String name,
        Organization organization,
        String version,
        String availableUpgradeVersion,
      boolean upgradeAvailable,
      String productDescriptor) {
    super(
        id,
        name,
        organization,
        version,
        availableUpgradeVersion,
        upgradeAvailable,
        productDescriptor
    );
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(getId());
    dest.writeString(getName());
    // Organization is written as a Parcelable, passing the caller's flags through.
    dest.writeParcelable(getOrganization(), flags);
    dest.writeString(getVersion());
    dest.writeString(getAvailableUpgradeVersion());
    dest.writeInt(isUpgradeAvailable() ? 1 : 0);
    dest.writeString(getProductDescriptor());
  }
}
