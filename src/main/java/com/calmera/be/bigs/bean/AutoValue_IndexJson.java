/*
 * Transfers a nine-field record through Android Parcels: seven strings for a status, a book and a
 * series (ids, names, icon strings), followed by two ints. writeToParcel and CREATOR must keep the
 * same field order because values are read back purely by position.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_IndexJson extends $AutoValue_IndexJson {
    public static final Parcelable.Creator<AutoValue_IndexJson> CREATOR = new Parcelable.Creator<AutoValue_IndexJson>() {
        @Override
        public AutoValue_IndexJson createFromParcel(Parcel in) {
            // Seven readString calls come first, then two readInt calls, matching writeToParcel.
            // Adding a field means inserting the matching write and read at the same position on
            // both sides.
            return new AutoValue_IndexJson(
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readInt(),
                in.readInt()
            );
        }

        @Override
        public AutoValue_IndexJson[] newArray(int size) {
            return new AutoValue_IndexJson[size];
        }
    };

    AutoValue_IndexJson(
        String status,
        String bookId,
        String bookName,
        String bookIndexIcon,
        String seriesId,
        String seriesName,
        String seriesIndexIcon,
        int availability,
        int isTeacher) {
        super(status, bookId, bookName, bookIndexIcon, seriesId, seriesName, seriesIndexIcon, availability, isTeacher);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status());
        dest.writeString(bookId());
        dest.writeString(bookName());
        dest.writeString(bookIndexIcon());
        dest.writeString(seriesId());
        dest.writeString(seriesName());
        dest.writeString(seriesIndexIcon());
        dest.writeInt(availability());
        dest.writeInt(isTeacher());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
