/*
 * Subject report value with three int figures, min and max score objects and a list of question
 * items, made transferable through an Android Parcel.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_SubjectReport extends $AutoValue_SubjectReport {

    /**
     * The reader follows writeToParcel field by field: exist, minScore, averageTime,
     * subjectquestion, maxScore, averageScore. The two Parcelable scores and the list are read
     * with their classes' loaders so their types can be resolved. Reordering either side breaks
     * the field mapping.
     */
    public static final Parcelable.Creator<AutoValue_SubjectReport> CREATOR = new Parcelable.Creator<AutoValue_SubjectReport>() {
        @Override
        public AutoValue_SubjectReport createFromParcel(Parcel in) {
            return new AutoValue_SubjectReport(in.readInt(),
                    (MinScore) in.readParcelable(MinScore.class.getClassLoader()),
                    in.readInt(),
                    in.readArrayList(SubjectquestionItem.class.getClassLoader()),
                    (MaxScore) in.readParcelable(MaxScore.class.getClassLoader()),
                    in.readInt());
        }

        @Override
        public AutoValue_SubjectReport[] newArray(int size) {
            return new AutoValue_SubjectReport[size];
        }
    };

    AutoValue_SubjectReport(
            int exist,
            MinScore minScore,
            int averageTime,
            List<SubjectquestionItem> subjectquestion,
            MaxScore maxScore,
            int averageScore) {
        super(exist, minScore, averageTime, subjectquestion, maxScore, averageScore);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(exist());
        dest.writeParcelable(minScore(), flags);
        dest.writeInt(averageTime());
        dest.writeList(subjectquestion());
        dest.writeParcelable(maxScore(), flags);
        dest.writeInt(averageScore());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
