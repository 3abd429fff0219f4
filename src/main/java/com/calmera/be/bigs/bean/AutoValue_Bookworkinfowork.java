/*
 * Writes the six Bookworkinfowork properties to a Parcel with plain writeString and writeInt
 * calls, with no null flags, and reads them back through CREATOR.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Bookworkinfowork extends $AutoValue_Bookworkinfowork {

    AutoValue_Bookworkinfowork(String res, String title, int subNum, String workId, int ordinal, int objNum) {
        super(res, title, subNum, workId, ordinal, objNum);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.res());
        dest.writeString(this.title());
        dest.writeInt(this.subNum());
        dest.writeString(this.workId());
        dest.writeInt(this.ordinal());
        dest.writeInt(this.objNum());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_Bookworkinfowork> CREATOR = new Parcelable.Creator<AutoValue_Bookworkinfowork>() {
        @Override
        public AutoValue_Bookworkinfowork createFromParcel(Parcel in) {
            // Left-to-right evaluation matches the write order: res, title, subNum, workId,
            // ordinal, objNum. Swapping two strings or two ints would still compile but would mix
            // up the fields.
            return new AutoValue_Bookworkinfowork(in.readString(), in.readString(), in.readInt(), in.readString(), in.readInt(), in.readInt());
        }

        @Override
        public AutoValue_Bookworkinfowork[] newArray(int size) {
            return new AutoValue_Bookworkinfowork[size];
        }
    };
}
