/*
 * Makes the answer item, an image list plus a text, parcelable. writeToParcel stores the list
 * first and the text second, and CREATOR reads them back in that order.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_LoadansweranswerItem extends $AutoValue_LoadansweranswerItem {
    AutoValue_LoadansweranswerItem(
            List<String> img,
            String text) {
        super(img, text);
    }

    public static final Parcelable.Creator<AutoValue_LoadansweranswerItem> CREATOR
            = new Parcelable.Creator<AutoValue_LoadansweranswerItem>() {
        @Override
        public AutoValue_LoadansweranswerItem createFromParcel(Parcel in) {
            // The list is read with the String class loader to match img's String elements, and it
            // must be read before the text to mirror writeToParcel.
            return new AutoValue_LoadansweranswerItem(
                    in.readArrayList(String.class.getClassLoader()),
                    in.readString()
                    );
        }

        @Override
        public AutoValue_LoadansweranswerItem[] newArray(int size) {
            return new AutoValue_LoadansweranswerItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(img());
        dest.writeString(text());
    }
}
