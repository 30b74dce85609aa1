/*
 * Parcelable form of Organization. writeToParcel writes the id, then a flag, then the name if
 * there is one, and CREATOR reads them back in that same order.
 */
package com.nortafen.sdk.commercial.network.admin.values;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("ALL")
final class AutoValue_Organization extends $AutoValue_Organization {

  public static final Parcelable.Creator<AutoValue_Organization> CREATOR
      = new Parcelable.Creator<AutoValue_Organization>() {
    @Override
    public AutoValue_Organization createFromParcel(Parcel in) {
      return new AutoValue_Organization(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_Organization[] newArray(int size) {
      return new AutoValue_Organization[size];
    }
  };

  AutoValue_Organization(
      String id,
      String name) {
    super(
        id,
        name
    );
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getId());
    if (getName() == null) {
      // Flag 1 marks a null name and flag 0 a present one. A name "N" is written as 0 then "N",
      // and the creator reads the string only after it sees 0.
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
  }
}
