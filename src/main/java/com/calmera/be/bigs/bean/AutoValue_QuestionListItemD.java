/*
 * Parcelable detailed question record with ints, nested string lists for answers, a list of
 * StudentAnswer2, two nullable strings and a nested Content Parcelable. writeToParcel writes all
 * twelve fields in declaration order. comment and title are each preceded by a null marker, and
 * CREATOR reads the fields back in the same sequence.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_QuestionListItemD extends $AutoValue_QuestionListItemD {

    public static final Parcelable.Creator<AutoValue_QuestionListItemD> CREATOR
            = new Parcelable.Creator<AutoValue_QuestionListItemD>() {
        @Override
        public AutoValue_QuestionListItemD createFromParcel(Parcel in) {
            // The first three ints are score, questionId and finished. The order must match
            // writeToParcel exactly, because every later read depends on the ones before it.
            return new AutoValue_QuestionListItemD(
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readArrayList(String.class.getClassLoader()), 
                    in.readArrayList(StudentAnswer2.class.getClassLoader()), 
                    (in.readInt()==0) ? in.readString() : null, 
                    in.readInt(), 
                    (in.readInt()==0) ? in.readString() : null, 
                    in.readInt(), 
                    in.readArrayList(String.class.getClassLoader()), 
                    in.readParcelable(Content.class.getClassLoader()), 
                    in.readArrayList(String.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_QuestionListItemD[] newArray(int size) {
            return new AutoValue_QuestionListItemD[size];
        }
    };


    AutoValue_QuestionListItemD(
        final int score,
        final int questionId,
        final int finished,
        final List<List<String>> studentAnswer,
        final List<StudentAnswer2> studentAnswer2,
        final String comment,
        final int recommend,
        final String title,
        final int type,
        final List<List<List<String>>> standardAnswer,
        final Content content,
        final List<List<String>> getresultinforesult
    ) {
        super(score, questionId, finished, studentAnswer, studentAnswer2, comment, recommend, title, type, standardAnswer, content, getresultinforesult);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(score());
        dest.writeInt(questionId());
        dest.writeInt(finished());
        // The answer lists are written with writeList. standardAnswer nests three levels deep, and
        // each inner list is stored as a typed value.
        dest.writeList(studentAnswer());
        dest.writeList(studentAnswer2());
        // For a null comment only 1 is written. Otherwise 0 is written followed by the text. The
        // reader's conditional read depends on this pairing.
        if (comment() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(comment());
        }
        dest.writeInt(recommend());
        if (title() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(title());
        }
        dest.writeInt(type());
        dest.writeList(standardAnswer());
        // writeParcelable records the class of content before its fields and accepts null.
        // getresultinforesult is written last to match the final read.
        dest.writeParcelable(content(), flags);
        dest.writeList(getresultinforesult());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
