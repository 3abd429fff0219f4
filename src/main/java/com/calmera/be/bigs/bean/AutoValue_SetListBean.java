/*
 * Makes SetListBean values Parcelable by writing setId then title and reading them back in that
 * same order. CREATOR rebuilds an item and also supplies arrays of the requested size.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SetListBean extends $AutoValue_SetListBean {
    public static final Parcelable.Creator<AutoValue_SetListBean> CREATOR = new Parcelable.Creator<AutoValue_SetListBean>() {
        @Override
        public AutoValue_SetListBean createFromParcel(Parcel in) {
            // Reads the int before the string, matching writeToParcel; reversing either side would
            // misread both values.
            return new AutoValue_SetListBean(
                    in.readInt(),
                    in.readString());
        }
        @Override
        public AutoValue_SetListBean[] newArray(int size) {
            return new AutoValue_SetListBean[size];
        }
    };

    AutoValue_SetListBean(
            int setId,
            String title) {
        super(setId, title);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(setId());
        dest.writeString(title());
    }

    /**
     * Returns 0 because only an int and a string are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
