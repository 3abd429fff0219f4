/*
 * Parcelable value pairing an int score with a list of UserItem entries. writeToParcel writes the
 * score and then the list, and CREATOR reads them back in that same order to rebuild the value.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_MaxScore extends $AutoValue_MaxScore {

    public static final Parcelable.Creator<AutoValue_MaxScore> CREATOR
            = new Parcelable.Creator<AutoValue_MaxScore>() {
        @Override
        public AutoValue_MaxScore createFromParcel(Parcel in) {
            // Reads must follow writeToParcel's order exactly: the int first, then the list. If
            // the order changes, the bytes are misread. The UserItem class loader lets the list
            // elements be unmarshalled.
            return new AutoValue_MaxScore(
                    in.readInt(),
                    in.readArrayList(UserItem.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_MaxScore[] newArray(int size) {
            return new AutoValue_MaxScore[size];
        }
    };


    AutoValue_MaxScore(
            final int score,
            final List<UserItem> user) {
        super(score, user);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these two writes is the contract that createFromParcel depends on.
        dest.writeInt(score());
        dest.writeList(user());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
