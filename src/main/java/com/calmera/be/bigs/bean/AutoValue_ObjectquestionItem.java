/*
 * Parcelable question entry holding a list of Integer averages, a list of ObjectrecommendItem and
 * two string identifiers. writeToParcel writes both lists and then the two strings, and CREATOR
 * reads them back in that order.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ObjectquestionItem extends $AutoValue_ObjectquestionItem {

    public static final Parcelable.Creator<AutoValue_ObjectquestionItem> CREATOR
            = new Parcelable.Creator<AutoValue_ObjectquestionItem>() {
        @Override
        public AutoValue_ObjectquestionItem createFromParcel(Parcel in) {
            // The order must match writeToParcel: average, objectrecommend, questionId, ordinal.
            // Both strings go through writeString/readString, which carry null directly. Swapping
            // the two string reads would compile but exchange the values.
            return new AutoValue_ObjectquestionItem(
                    in.readArrayList(Integer.class.getClassLoader()), 
                    in.readArrayList(ObjectrecommendItem.class.getClassLoader()), 
                    in.readString(), 
                    in.readString()
            );
        }

        @Override
        public AutoValue_ObjectquestionItem[] newArray(int size) {
            return new AutoValue_ObjectquestionItem[size];
        }
    };


    AutoValue_ObjectquestionItem(
        final List<Integer> average,
        final List<ObjectrecommendItem> objectrecommend,
        final String questionId,
        final String ordinal
    ) {
        super(average, objectrecommend, questionId, ordinal);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element with its own type marker, so the boxed Integers and the
        // Parcelable items can be rebuilt by readArrayList.
        dest.writeList(average());
        dest.writeList(objectrecommend());
        dest.writeString(questionId());
        dest.writeString(ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
