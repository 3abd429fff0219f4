/*
 * Parcelable report made of an int flag, a list of ObjectquestionItem and three nested Parcelable
 * score values for the minimum, maximum and average. writeToParcel writes these five values in
 * declaration order, and CREATOR reads them back in the same sequence.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ObjectReport extends $AutoValue_ObjectReport {

    public static final Parcelable.Creator<AutoValue_ObjectReport> CREATOR
            = new Parcelable.Creator<AutoValue_ObjectReport>() {
        @Override
        public AutoValue_ObjectReport createFromParcel(Parcel in) {
            // This mirrors writeToParcel: an int, a list, then three Parcelables. Each
            // readParcelable uses the class loader of the declared type so that the parcelled
            // class can be located and created.
            return new AutoValue_ObjectReport(
                    in.readInt(),
                    in.readArrayList(ObjectquestionItem.class.getClassLoader()),
                    in.readParcelable(MinScore.class.getClassLoader()),
                    in.readParcelable(MaxScore.class.getClassLoader()),
                    in.readParcelable(AverageScore.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_ObjectReport[] newArray(int size) {
            return new AutoValue_ObjectReport[size];
        }
    };


    AutoValue_ObjectReport(
            final int exist,
            final List<ObjectquestionItem> objectquestion,
            final MinScore minScore,
            final MaxScore maxScore,
            final AverageScore averageScore) {
        super(exist, objectquestion, minScore, maxScore, averageScore);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(exist());
        dest.writeList(objectquestion());
        // writeParcelable records the value's class before its contents and accepts null, which
        // reads back as null. flags passes through to the nested values.
        dest.writeParcelable(minScore(), flags);
        dest.writeParcelable(maxScore(), flags);
        dest.writeParcelable(averageScore(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
