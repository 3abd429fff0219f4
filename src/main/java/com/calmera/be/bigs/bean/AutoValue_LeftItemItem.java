/*
 * Parcels two nullable strings, itemText and itemImg, putting an int flag before each one: 1 marks
 * null, and 0 means the string follows.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LeftItemItem extends $AutoValue_LeftItemItem {
    public static final Parcelable.Creator<AutoValue_LeftItemItem> CREATOR = new Parcelable.Creator<AutoValue_LeftItemItem>() {
        @Override
        public AutoValue_LeftItemItem createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the first flag and optional string belong
            // to itemText before the second pair is read. For itemText null and itemImg "a", the
            // parcel holds 1, 0, "a", and reading skips the string for the first field.
            return new AutoValue_LeftItemItem(
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_LeftItemItem[] newArray(int size) {
            return new AutoValue_LeftItemItem[size];
        }
    };

    AutoValue_LeftItemItem(
        String itemText,
        String itemImg) {
        super(itemText, itemImg);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
