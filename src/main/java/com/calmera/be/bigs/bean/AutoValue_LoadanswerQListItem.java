/*
 * Lets the question-list item value type travel through an Android Parcel: writeToParcel writes
 * five strings and one int, and CREATOR rebuilds the item by reading them in the same order.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LoadanswerQListItem extends $AutoValue_LoadanswerQListItem {
    AutoValue_LoadanswerQListItem(
            String type,
            String mAudio,
            String mAudioText,
            int ordinal,
            String mText,
            String mImg) {
        super(type, mAudio, mAudioText, ordinal, mText, mImg);
    }
public static final Parcelable.Creator<AutoValue_LoadanswerQListItem> CREATOR
            = new Parcelable.Creator<AutoValue_LoadanswerQListItem>() {
        @Override
        public AutoValue_LoadanswerQListItem createFromParcel(Parcel in) {
            // Reads follow the write order exactly: three strings, the ordinal int fourth, then
            // two more strings. Because all but one field are strings, swapping two string reads
            // would silently give one field another's value.
            return new AutoValue_LoadanswerQListItem(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_LoadanswerQListItem[] newArray(int size) {
            return new AutoValue_LoadanswerQListItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type());
        dest.writeString(mAudio());
        dest.writeString(mAudioText());
        dest.writeInt(ordinal());
        dest.writeString(mText());
        dest.writeString(mImg());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
