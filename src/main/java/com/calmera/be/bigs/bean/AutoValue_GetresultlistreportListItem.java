/*
 * Carries nine values (a long finish time, two int flags, user name, icon and id strings, two int
 * scores and a string score) across Android Parcels. writeToParcel flattens them in a fixed order,
 * and CREATOR rebuilds an instance by reading them back in that same order and passing them to the
 * superclass constructor.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GetresultlistreportListItem extends $AutoValue_GetresultlistreportListItem {
    public static final Parcelable.Creator<AutoValue_GetresultlistreportListItem> CREATOR = new Parcelable.Creator<AutoValue_GetresultlistreportListItem>() {
        @Override
        public AutoValue_GetresultlistreportListItem createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, so each read consumes the next value
            // that writeToParcel wrote. Reordering either side shifts every later field into the
            // wrong slot or type.
            return new AutoValue_GetresultlistreportListItem(
                in.readLong(),
                in.readInt(),
                in.readInt(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readInt(),
                in.readInt(),
                in.readString()
            );
        }

        @Override
        public AutoValue_GetresultlistreportListItem[] newArray(int size) {
            return new AutoValue_GetresultlistreportListItem[size];
        }
    };

    AutoValue_GetresultlistreportListItem(
        long finishTime,
        int checked,
        int finished,
        String userName,
        String userIcon,
        String userId,
        int objectScore,
        int totalScore,
        String subjectScore) {
        super(finishTime, checked, finished, userName, userIcon, userId, objectScore, totalScore, subjectScore);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(finishTime());
        dest.writeInt(checked());
        dest.writeInt(finished());
        dest.writeString(userName());
        dest.writeString(userIcon());
        dest.writeString(userId());
        dest.writeInt(objectScore());
        dest.writeInt(totalScore());
        dest.writeString(subjectScore());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
