/*
 * Moves a six-value record through an Android Parcel: three longs (current, start and end time)
 * plus checked, title and workId strings. writeToParcel and CREATOR share one field order.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Getresultlistwork extends $AutoValue_Getresultlistwork {
    public static final Parcelable.Creator<AutoValue_Getresultlistwork> CREATOR = new Parcelable.Creator<AutoValue_Getresultlistwork>() {
        @Override
        public AutoValue_Getresultlistwork createFromParcel(Parcel in) {
            // The read sequence long, string, long, long, string, string mirrors writeToParcel
            // exactly. A Parcel stores no field names, so only position links each value to its
            // constructor parameter.
            return new AutoValue_Getresultlistwork(
                in.readLong(),
                in.readString(),
                in.readLong(),
                in.readLong(),
                in.readString(),
                in.readString()
            );
        }

        @Override
        public AutoValue_Getresultlistwork[] newArray(int size) {
            return new AutoValue_Getresultlistwork[size];
        }
    };

    AutoValue_Getresultlistwork(
        long currentTime,
        String checked,
        long startTime,
        long endTime,
        String title,
        String workId) {
        super(currentTime, checked, startTime, endTime, title, workId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(currentTime());
        dest.writeString(checked());
        dest.writeLong(startTime());
        dest.writeLong(endTime());
        dest.writeString(title());
        dest.writeString(workId());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
