/*
 * Makes GetresultinfoquestionListItem values Parcelable. writeToParcel writes the fourteen
 * properties in constructor order, and CREATOR reads them back in the same order. The two nullable
 * strings, comment and title, each carry an int flag written ahead of them. Adding or reordering a
 * field on one side only misaligns everything after it.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_GetresultinfoquestionListItem extends $AutoValue_GetresultinfoquestionListItem {

    public static final Parcelable.Creator<AutoValue_GetresultinfoquestionListItem> CREATOR
            = new Parcelable.Creator<AutoValue_GetresultinfoquestionListItem>() {
        @Override public AutoValue_GetresultinfoquestionListItem createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, which is what lets successive reads from the
            // parcel line up with the constructor's parameters.
            return new AutoValue_GetresultinfoquestionListItem(
                    in.readInt(),
                    (Content) in.readParcelable(Content.class.getClassLoader()),
                    in.readInt(),
                    in.readArrayList(String.class.getClassLoader()),
                    in.readArrayList(StudentAnswer2.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt(),
                    in.readArrayList(String.class.getClassLoader()),
                    in.readArrayList(String.class.getClassLoader()),
                    in.readInt());
        }

        @Override public AutoValue_GetresultinfoquestionListItem[] newArray(int size) {
            return new AutoValue_GetresultinfoquestionListItem[size];
        }
    };

    /**
     * The nested answer lists are List<List<String>> and List<List<List<String>>>, which writeList
     * and readArrayList carry as nested lists of strings.
     */
    AutoValue_GetresultinfoquestionListItem(
            final int questionId,
            final Content getresultinfocontent,
            final int finished,
            final List<List<String>> studentAnswer,
            final List<StudentAnswer2> studentAnswer2,
            final String comment,
            final int recommend,
            final int score,
            final int level,
            final String title,
            final int type,
            final List<List<List<String>>> standardAnswer,
            final List<List<String>> getresultinforesult,
            final int ordinal) {
        super(questionId, getresultinfocontent, finished, studentAnswer, studentAnswer2, comment, recommend, score, level, title, type, standardAnswer, getresultinforesult, ordinal);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(questionId());
        dest.writeParcelable(getresultinfocontent(), flags);
        dest.writeInt(finished());
        dest.writeList(studentAnswer());
        dest.writeList(studentAnswer2());
        // The flag comes before the string, so null is recorded without a string being written,
        // and CREATOR reads the flag before deciding whether to read a string.
        if (comment() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(comment());
        }
        dest.writeInt(recommend());
        dest.writeInt(score());
        dest.writeInt(level());
        // title uses the same 1-for-null, 0-then-string scheme as comment.
        if (title() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(title());
        }
        dest.writeInt(type());
        dest.writeList(standardAnswer());
        dest.writeList(getresultinforesult());
        dest.writeInt(ordinal());
    }

    @Override public int describeContents() {
        return 0;
    }
}
