/*
 * Student list item holding a user name, an icon and an id, which can be passed through an Android
 * Parcel.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_StudentListItem extends $AutoValue_StudentListItem {

    /**
     * createFromParcel reads two strings and then an int, the same order in which writeToParcel
     * writes userName, userIcon and userId. Changing one order without the other would mix up the
     * fields.
     */
    public static final Parcelable.Creator<AutoValue_StudentListItem> CREATOR = new Parcelable.Creator<AutoValue_StudentListItem>() {
        @Override
        public AutoValue_StudentListItem createFromParcel(Parcel in) {
            return new AutoValue_StudentListItem(in.readString(), in.readString(), in.readInt());
        }

        @Override
        public AutoValue_StudentListItem[] newArray(int size) {
            return new AutoValue_StudentListItem[size];
        }
    };

    AutoValue_StudentListItem(
            String userName,
            String userIcon,
            int userId) {
        super(userName, userIcon, userId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userName());
        dest.writeString(userIcon());
        dest.writeInt(userId());
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
