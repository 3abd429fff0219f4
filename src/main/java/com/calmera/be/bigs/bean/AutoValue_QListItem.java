/*
 * Parcelable question item with eleven fields: strings, an int ordinal, a nested string list, and
 * lists of ChoiceItem, LeftItemItem and RightItemItem. writeToParcel writes the fields in
 * declaration order. Five strings are preceded by a null marker int, and CREATOR reads the fields
 * back in exactly the same sequence.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_QListItem extends $AutoValue_QListItem {

    public static final Parcelable.Creator<AutoValue_QListItem> CREATOR
            = new Parcelable.Creator<AutoValue_QListItem>() {
        @Override
        public AutoValue_QListItem createFromParcel(Parcel in) {
            // Each conditional read consumes the marker int first. 0 means a string follows, and
            // any other value means the field is null and nothing else was written. Taking the
            // field order from writeToParcel is essential, because a single misplaced read shifts
            // every later field.
            return new AutoValue_QListItem(
                    in.readString(), 
                    (in.readInt()==0) ? in.readString() : null, 
                    in.readArrayList(String.class.getClassLoader()), 
                    in.readArrayList(ChoiceItem.class.getClassLoader()), 
                    (in.readInt()==0) ? in.readString() : null, 
                    in.readInt(), 
                    (in.readInt()==0) ? in.readString() : null, 
                    (in.readInt()==0) ? in.readString() : null, 
                    (in.readInt()==0) ? in.readString() : null, 
                    in.readArrayList(LeftItemItem.class.getClassLoader()), 
                    in.readArrayList(RightItemItem.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_QListItem[] newArray(int size) {
            return new AutoValue_QListItem[size];
        }
    };


    AutoValue_QListItem(
        final String type,
        final String mAudio,
        final List<List<String>> choice,
        final List<ChoiceItem> choice2,
        final String mAudioText,
        final int ordinal,
        final String mText,
        final String mImg,
        final String choose,
        final List<LeftItemItem> leftItem,
        final List<RightItemItem> rightItem
    ) {
        super(type, mAudio, choice, choice2, mAudioText, ordinal, mText, mImg, choose, leftItem, rightItem);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // type is written without a marker because writeString can carry null itself.
        dest.writeString(type());
        // For null, only 1 is written. Otherwise 0 is written followed by the string, so "a.mp3"
        // occupies two entries and null occupies one.
        if (mAudio() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(mAudio());
        }
        // choice holds lists of strings. writeList stores each inner list as a typed value, which
        // readArrayList rebuilds as nested lists.
        dest.writeList(choice());
        dest.writeList(choice2());
        if (mAudioText() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(mAudioText());
        }
        dest.writeInt(ordinal());
        if (mText() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(mText());
        }
        if (mImg() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(mImg());
        }
        if (choose() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(choose());
        }
        // The two item lists come last, leftItem before rightItem, matching the final two reads in
        // createFromParcel.
        dest.writeList(leftItem());
        dest.writeList(rightItem());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
