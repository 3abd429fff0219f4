/*
 * Parcelable value pairing a String score with a list of UserItem entries. writeToParcel writes
 * the string and then the list, and CREATOR reads them back in the same order.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_MinScore extends $AutoValue_MinScore {

    public static final Parcelable.Creator<AutoValue_MinScore> CREATOR
            = new Parcelable.Creator<AutoValue_MinScore>() {
        @Override
        public AutoValue_MinScore createFromParcel(Parcel in) {
            // The score is read as a string, not an int. writeString accepts null and readString
            // returns it, so a null score survives without a separate marker. The order must match
            // writeToParcel.
            return new AutoValue_MinScore(
                in.readString(), 
                in.readArrayList(UserItem.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_MinScore[] newArray(int size) {
            return new AutoValue_MinScore[size];
        }
    };


    AutoValue_MinScore(
        final String score,
        final List<UserItem> user
    ) {
        super(score, user);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(score());
        dest.writeList(user());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
