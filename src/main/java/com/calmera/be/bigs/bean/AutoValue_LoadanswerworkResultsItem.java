/*
 * Parcels the work-result item, which holds four strings for question, user and type, a list of
 * StudentAnswer2 answers, and a list of string lists. writeToParcel writes the four strings before
 * the two lists, and createFromParcel reads them back in that exact order to call the constructor.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_LoadanswerworkResultsItem extends $AutoValue_LoadanswerworkResultsItem {
    AutoValue_LoadanswerworkResultsItem(
            String questionId,
            String userName,
            String type,
            String userId,
            List<StudentAnswer2> loadansweranswer, List<List<String>> loadStringAnster) {
        super(questionId, userName, type, userId, loadansweranswer,loadStringAnster);
    }

    public static final Parcelable.Creator<AutoValue_LoadanswerworkResultsItem> CREATOR
            = new Parcelable.Creator<AutoValue_LoadanswerworkResultsItem>() {
        @Override
        public AutoValue_LoadanswerworkResultsItem createFromParcel(Parcel in) {
            // Both lists come back as ArrayLists through readArrayList, and the first uses
            // StudentAnswer2's class loader to resolve its elements.
            return new AutoValue_LoadanswerworkResultsItem(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readArrayList(StudentAnswer2.class.getClassLoader()),
                    in.readArrayList(String.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_LoadanswerworkResultsItem[] newArray(int size) {
            return new AutoValue_LoadanswerworkResultsItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(questionId());
        dest.writeString(userName());
        dest.writeString(type());
        dest.writeString(userId());
        // The two lists are written last and in this order, and the two readArrayList calls in
        // CREATOR depend on that.
        dest.writeList(loadansweranswer());
        dest.writeList(loadStringAnster());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
