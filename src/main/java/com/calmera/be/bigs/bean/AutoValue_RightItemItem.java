/*
 * Makes RightItemItem values Parcelable: each of the two string fields is written after an int
 * marker, and CREATOR reads them back in the same order.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RightItemItem extends $AutoValue_RightItemItem {
  AutoValue_RightItemItem(
      String itemText,
      String itemImg) {
    super(itemText, itemImg);
  }

  public static final Parcelable.Creator<AutoValue_RightItemItem> CREATOR
      = new Parcelable.Creator<AutoValue_RightItemItem>() {
    @Override
    public AutoValue_RightItemItem createFromParcel(Parcel in) {
      // Each argument reads a marker and reads the following string only when the marker is 0.
      // Left-to-right evaluation mirrors writeToParcel.
      return new AutoValue_RightItemItem(
        in.readInt() == 0 ? in.readString() : (String) null,
        in.readInt() == 0 ? in.readString() : (String) null);
    }

    @Override
    public AutoValue_RightItemItem[] newArray(int size) {
      return new AutoValue_RightItemItem[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A 1 on its own marks null, and a 0 is followed by the text. For example, itemText "A" with
    // itemImg null writes 0, "A", 1.
    if (itemText() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(itemText());
    }
    if (itemImg() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(itemImg());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
