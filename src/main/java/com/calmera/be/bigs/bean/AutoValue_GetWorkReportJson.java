/*
 * Makes GetWorkReportJson values Parcelable. writeToParcel writes the report object followed by
 * the status string, and CREATOR reads them in that order to rebuild the value.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GetWorkReportJson extends $AutoValue_GetWorkReportJson {

    public static final Parcelable.Creator<AutoValue_GetWorkReportJson> CREATOR
            = new Parcelable.Creator<AutoValue_GetWorkReportJson>() {
        // The report object is read first, using Getworkreport's class loader, because
        // writeToParcel writes it before the status.
        @Override public AutoValue_GetWorkReportJson createFromParcel(Parcel in) {
            return new AutoValue_GetWorkReportJson(
                    (Getworkreport) in.readParcelable(Getworkreport.class.getClassLoader()),
                    in.readString());
        }

        @Override public AutoValue_GetWorkReportJson[] newArray(int size) {
            return new AutoValue_GetWorkReportJson[size];
        }
    };

    AutoValue_GetWorkReportJson(
            final Getworkreport getworkreport,
            final String status) {
        super(getworkreport, status);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getworkreport(), flags);
        dest.writeString(status());
    }

    @Override public int describeContents() {
        return 0;
    }
}
