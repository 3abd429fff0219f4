/*
 * Makes GetBookWorkInfoJson values Parcelable so they can be written to an Android Parcel and
 * rebuilt from it. writeToParcel writes the work object, the status and the question list in that
 * order, and CREATOR reads them back in the same order to call the constructor. If one order
 * changes without the other, the parcel is misread.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_GetBookWorkInfoJson extends $AutoValue_GetBookWorkInfoJson {

    public static final Parcelable.Creator<AutoValue_GetBookWorkInfoJson> CREATOR
            = new Parcelable.Creator<AutoValue_GetBookWorkInfoJson>() {
        // The question list is read with the item class's loader so that its Parcelable elements
        // can be instantiated.
        @Override public AutoValue_GetBookWorkInfoJson createFromParcel(Parcel in) {
            return new AutoValue_GetBookWorkInfoJson(
                    (Bookworkinfowork) in.readParcelable(Bookworkinfowork.class.getClassLoader()),
                    in.readString(),
                    in.readArrayList(BookworkinfoquestionItem.class.getClassLoader()));
        }

        @Override public AutoValue_GetBookWorkInfoJson[] newArray(int size) {
            return new AutoValue_GetBookWorkInfoJson[size];
        }
    };

    AutoValue_GetBookWorkInfoJson(
        final Bookworkinfowork bookworkinfowork,
        final String status,
        final List<BookworkinfoquestionItem> bookworkinfoquestion) {
        super(bookworkinfowork, status, bookworkinfoquestion);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bookworkinfowork(), flags);
        dest.writeString(status());
        dest.writeList(bookworkinfoquestion());
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override public int describeContents() {
        return 0;
    }
}
