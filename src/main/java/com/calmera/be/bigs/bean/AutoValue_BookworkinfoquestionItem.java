/*
 * Flattens a BookworkinfoquestionItem into an Android Parcel and rebuilds it through CREATOR.
 * Nullable strings are written behind an int flag, and lists go through Parcel's generic list
 * support. Fields are read back in exactly the order writeToParcel wrote them.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_BookworkinfoquestionItem extends $AutoValue_BookworkinfoquestionItem {

    AutoValue_BookworkinfoquestionItem(int questionId, String description, List<List<List<String>>> bookworkinfoanswer, List<Content> contents, String tag, int type, String title) {
        super(questionId, description, bookworkinfoanswer, contents, tag, type, title);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.questionId());
        // Flag 1 means null with no string following; flag 0 means the string comes next. The
        // reader tests for 0, so any other flag also reads as null.
        if (this.description() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.description());
        }
        dest.writeList(this.bookworkinfoanswer());
        dest.writeList(this.contents());
        if (this.tag() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.tag());
        }
        dest.writeInt(this.type());
        if (this.title() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.title());
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened data holds no file descriptors.
        return 0;
    }

    /**
     * Android uses this public static CREATOR to rebuild instances; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<AutoValue_BookworkinfoquestionItem> CREATOR = new Parcelable.Creator<AutoValue_BookworkinfoquestionItem>() {
        @Override
        public AutoValue_BookworkinfoquestionItem createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the parcel is read in write order:
            // questionId, flagged description, the two lists, flagged tag, type, flagged title.
            return new AutoValue_BookworkinfoquestionItem(in.readInt(), in.readInt()==0?in.readString():null, in.readArrayList(String.class.getClassLoader()), in.readArrayList(Content.class.getClassLoader()), in.readInt()==0?in.readString():null, in.readInt(), in.readInt()==0?in.readString():null);
        }

        @Override
        public AutoValue_BookworkinfoquestionItem[] newArray(int size) {
            return new AutoValue_BookworkinfoquestionItem[size];
        }
    };
}
