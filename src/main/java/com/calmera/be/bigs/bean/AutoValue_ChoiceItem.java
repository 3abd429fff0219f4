/*
 * Parcels a ChoiceItem's two nullable strings, each preceded by an int flag, and recreates the
 * item through CREATOR.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ChoiceItem extends $AutoValue_ChoiceItem {

    AutoValue_ChoiceItem(String choiceText, String choiceImg) {
        super(choiceText, choiceImg);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flag 1 marks null, and flag 0 means the text follows; when reading back, only 0 yields a
        // string.
        if (this.choiceText() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.choiceText());
        }
        if (this.choiceImg() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.choiceImg());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_ChoiceItem> CREATOR = new Parcelable.Creator<AutoValue_ChoiceItem>() {
        @Override
        public AutoValue_ChoiceItem createFromParcel(Parcel in) {
            // Left-to-right evaluation reads the flag and string for choiceText before those for
            // choiceImg, mirroring writeToParcel.
            return new AutoValue_ChoiceItem(in.readInt()==0?in.readString():null, in.readInt()==0?in.readString():null);
        }

        @Override
        public AutoValue_ChoiceItem[] newArray(int size) {
            return new AutoValue_ChoiceItem[size];
        }
    };
}
