/*
 * Parcelable pair of strings, userId and userName. writeToParcel writes them in that order, and
 * CREATOR reads them back in the same order.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ObjectrecommendItem extends $AutoValue_ObjectrecommendItem {

    public static final Parcelable.Creator<AutoValue_ObjectrecommendItem> CREATOR
            = new Parcelable.Creator<AutoValue_ObjectrecommendItem>() {
        @Override
        public AutoValue_ObjectrecommendItem createFromParcel(Parcel in) {
            // The first string read is userId and the second is userName. Because both are
            // strings, reversing either side would still compile but swap the fields silently.
            return new AutoValue_ObjectrecommendItem(
                in.readString(), 
                in.readString()
            );
        }

        @Override
        public AutoValue_ObjectrecommendItem[] newArray(int size) {
            return new AutoValue_ObjectrecommendItem[size];
        }
    };


    AutoValue_ObjectrecommendItem(
        final String userId,
        final String userName
    ) {
        super(userId, userName);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId());
        dest.writeString(userName());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
