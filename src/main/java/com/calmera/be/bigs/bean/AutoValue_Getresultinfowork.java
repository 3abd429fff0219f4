/*
 * Makes Getresultinfowork values Parcelable. writeToParcel writes three long timestamps, two
 * strings and an int id in constructor order, and CREATOR reads them back with matching readLong,
 * readString and readInt calls. Both the order and the width of each read must match the write.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Getresultinfowork extends $AutoValue_Getresultinfowork {

    public static final Parcelable.Creator<AutoValue_Getresultinfowork> CREATOR
            = new Parcelable.Creator<AutoValue_Getresultinfowork>() {
        @Override public AutoValue_Getresultinfowork createFromParcel(Parcel in) {
            // The types read here follow the parameters: a long, a string, two longs, a string and
            // an int. Reading a long where an int was written would misread every field after it.
            return new AutoValue_Getresultinfowork(
                    in.readLong(),
                    in.readString(),
                    in.readLong(),
                    in.readLong(),
                    in.readString(),
                    in.readInt());
        }

        @Override public AutoValue_Getresultinfowork[] newArray(int size) {
            return new AutoValue_Getresultinfowork[size];
        }
    };

  AutoValue_Getresultinfowork(
    final long currentTime,
    final String workRes,
    final long startTime,
    final long endTime,
    final String title,
    final int workId) {
    super(currentTime, workRes, startTime, endTime, title, workId);
  }

    /**
     * currentTime, startTime and endTime are written as longs, so they keep their full 64-bit
     * range.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(currentTime());
        dest.writeString(workRes());
        dest.writeLong(startTime());
        dest.writeLong(endTime());
        dest.writeString(title());
        dest.writeInt(workId());
    }

    @Override public int describeContents() {
        return 0;
    }
}
