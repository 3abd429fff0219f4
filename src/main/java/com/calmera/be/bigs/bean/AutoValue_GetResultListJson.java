/*
 * Makes GetResultListJson values Parcelable. writeToParcel writes the report list, the work object
 * and the status in that order, and CREATOR reads them back in the same order into the
 * constructor. Reordering either side alone shifts every later field.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_GetResultListJson extends $AutoValue_GetResultListJson {

    public static final Parcelable.Creator<AutoValue_GetResultListJson> CREATOR
            = new Parcelable.Creator<AutoValue_GetResultListJson>() {
        @Override public AutoValue_GetResultListJson createFromParcel(Parcel in) {
            // The list is read first because writeToParcel writes it first, and its elements are
            // loaded with the GetresultlistreportListItem class loader.
            return new AutoValue_GetResultListJson(
                    in.readArrayList(GetresultlistreportListItem.class.getClassLoader()),
                    (Getresultlistwork) in.readParcelable(Getresultlistwork.class.getClassLoader()),
                    in.readString());
        }

        @Override public AutoValue_GetResultListJson[] newArray(int size) {
            return new AutoValue_GetResultListJson[size];
        }
    };

    AutoValue_GetResultListJson(
        final List<GetresultlistreportListItem> getresultlistreportList,
        final Getresultlistwork getresultlistwork,
        final String status) {
        super(getresultlistreportList, getresultlistwork, status);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(getresultlistreportList());
        dest.writeParcelable(getresultlistwork(), flags);
        dest.writeString(status());
    }

    @Override public int describeContents() {
        return 0;
    }
}
