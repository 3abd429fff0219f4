/*
 * Immutable Parcelable report that the generated adapter reads in one pass. It holds an int
 * "exist", nested MaxScore, AverageScore and MinScore values, and ObjectquestionItem entries under
 * "question". None of these is @Nullable, so AutoValue rejects a null for any object property.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class ObjectReport implements Parcelable {

    public static TypeAdapter<ObjectReport> typeAdapter(Gson gson) {
        return new AutoValue_ObjectReport.GsonTypeAdapter(gson);
    }

    @SerializedName("exist")
    public abstract int exist();

    @SerializedName("maxScore")
    public abstract MaxScore maxScore();

    @SerializedName("averageScore")
    public abstract AverageScore averageScore();

    @SerializedName("minScore")
    public abstract MinScore minScore();

    @SerializedName("question")
    public abstract List<ObjectquestionItem> objectquestion();
}
