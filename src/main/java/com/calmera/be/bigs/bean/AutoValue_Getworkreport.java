/*
 * Parcels a pair of nested Parcelable reports, an ObjectReport and a SubjectReport, by writing
 * each with writeParcelable and reading them back in the same order through CREATOR.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Getworkreport extends $AutoValue_Getworkreport {
    public static final Parcelable.Creator<AutoValue_Getworkreport> CREATOR = new Parcelable.Creator<AutoValue_Getworkreport>() {
        @Override
        public AutoValue_Getworkreport createFromParcel(Parcel in) {
            // Each nested value is rebuilt from the class name stored in the parcel, so a class
            // loader that can see ObjectReport and SubjectReport is passed. A null written earlier
            // comes back as null.
            return new AutoValue_Getworkreport(
                in.readParcelable(ObjectReport.class.getClassLoader()),
                in.readParcelable(SubjectReport.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_Getworkreport[] newArray(int size) {
            return new AutoValue_Getworkreport[size];
        }
    };

    AutoValue_Getworkreport(
        ObjectReport objectReport,
        SubjectReport subjectReport) {
        super(objectReport, subjectReport);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(objectReport(), flags);
        dest.writeParcelable(subjectReport(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
