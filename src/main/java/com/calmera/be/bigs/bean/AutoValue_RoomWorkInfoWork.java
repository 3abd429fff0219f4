/*
 * Makes RoomWorkInfoWork values Parcelable: writeToParcel writes nine members and CREATOR reads
 * them back in the same sequence of string, long, string, int, int, long, long, string, int.
 * Parcel values carry no names, so the two sequences must stay identical.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RoomWorkInfoWork extends $AutoValue_RoomWorkInfoWork {
    public static final Parcelable.Creator<AutoValue_RoomWorkInfoWork> CREATOR = new Parcelable.Creator<AutoValue_RoomWorkInfoWork>() {
        @Override
        public AutoValue_RoomWorkInfoWork createFromParcel(Parcel in) {
            // Swapping startTime and endTime here would compile and silently exchange them.
            // Reading a long where an int was written would shift every later field.
            return new AutoValue_RoomWorkInfoWork(
                    in.readString(),
                    in.readLong(),
                    in.readString(),
                    in.readInt(),
                    in.readInt(),
                    in.readLong(),
                    in.readLong(),
                    in.readString(),
                    in.readInt());
        }
        @Override
        public AutoValue_RoomWorkInfoWork[] newArray(int size) {
            return new AutoValue_RoomWorkInfoWork[size];
        }
    };

    /**
     * Three members are long (currentTime, startTime, endTime) while addTime is an int, so each
     * needs the matching readLong or readInt.
     */
    AutoValue_RoomWorkInfoWork(
            String description,
            long currentTime,
            String res,
            int addTime,
            int checked,
            long startTime,
            long endTime,
            String title,
            int workId) {
        super(description, currentTime, res, addTime, checked, startTime, endTime, title, workId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description());
        dest.writeLong(currentTime());
        dest.writeString(res());
        dest.writeInt(addTime());
        dest.writeInt(checked());
        dest.writeLong(startTime());
        dest.writeLong(endTime());
        dest.writeString(title());
        dest.writeInt(workId());
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
