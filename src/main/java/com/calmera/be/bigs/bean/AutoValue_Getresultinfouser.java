/*
 * Makes Getresultinfouser values Parcelable. writeToParcel writes the name, the icon and the id in
 * that order, and CREATOR reads two strings and then an int back into the constructor in that same
 * order.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Getresultinfouser extends $AutoValue_Getresultinfouser {

    public static final Parcelable.Creator<AutoValue_Getresultinfouser> CREATOR
            = new Parcelable.Creator<AutoValue_Getresultinfouser>() {
        @Override public AutoValue_Getresultinfouser createFromParcel(Parcel in) {
            return new AutoValue_Getresultinfouser(
                    in.readString(),
                    in.readString(),
                    in.readInt());
        }

        @Override public AutoValue_Getresultinfouser[] newArray(int size) {
            return new AutoValue_Getresultinfouser[size];
        }
    };

    AutoValue_Getresultinfouser(
          final String userName,
          final String userIcon,
          final int userId) {
        super(userName, userIcon, userId);
    }

    /**
     * Must stay in the order userName, userIcon, userId, because CREATOR reads the two strings
     * positionally before the int.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userName());
        dest.writeString(userIcon());
        dest.writeInt(userId());
    }

    @Override public int describeContents() {
        return 0;
    }
}
