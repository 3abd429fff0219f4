/*
 * Both halves of a work report, objectReport and subjectReport, are each decoded by their own
 * adapter. Instances come from GetWorkReportJson's "report" key.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Getworkreport implements Parcelable {

    public static TypeAdapter<Getworkreport> typeAdapter(Gson gson) {
        return new $AutoValue_Getworkreport.GsonTypeAdapter(gson);
    }

    @SerializedName("objectReport")
    public abstract ObjectReport objectReport();

    @SerializedName("subjectReport")
    public abstract SubjectReport subjectReport();

}
