/*
 * Makes the loaded-answer value type passable through an Android Parcel. writeToParcel writes two
 * lists and then three strings, and CREATOR's createFromParcel reads them back in the same
 * sequence. Any field that is added, removed or moved must change both methods together, or every
 * later field is read from the wrong slot.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_LoadAnswerGson extends $AutoValue_LoadAnswerGson {
    AutoValue_LoadAnswerGson(
            List<LoadanswerworkResultsItem> loadanswerworkResults,
            List<LoadanswerquestionsItem> loadanswerquestions,
            String workTitle,
            String workRes,
            String status) {
        super(loadanswerworkResults, loadanswerquestions, workTitle, workRes, status);
    }

    public static final Parcelable.Creator<AutoValue_LoadAnswerGson> CREATOR
            = new Parcelable.Creator<AutoValue_LoadAnswerGson>() {
        @Override
        public AutoValue_LoadAnswerGson createFromParcel(Parcel in) {
            // Each list is read with its element type's class loader so the elements can be
            // resolved to their classes. The argument order here matches both the constructor
            // parameters and the writes in writeToParcel.
            return new AutoValue_LoadAnswerGson(
                    in.readArrayList(LoadanswerworkResultsItem.class.getClassLoader()),
                    in.readArrayList(LoadanswerquestionsItem.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_LoadAnswerGson[] newArray(int size) {
            return new AutoValue_LoadAnswerGson[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(loadanswerworkResults());
        dest.writeList(loadanswerquestions());
        dest.writeString(workTitle());
        dest.writeString(workRes());
        dest.writeString(status());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
