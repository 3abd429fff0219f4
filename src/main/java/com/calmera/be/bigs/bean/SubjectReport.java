/*
 * Summarizes results for a subject: the per-question list under the JSON key question, the average
 * time and score, the min and max score objects, and an exist value. It is Parcelable.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class SubjectReport implements Parcelable {

    @SerializedName("question") public abstract List<SubjectquestionItem> subjectquestion();
    @SerializedName("averageTime") public abstract int averageTime();
    @SerializedName("minScore") public abstract MinScore minScore();
    @SerializedName("maxScore") public abstract MaxScore maxScore();
    @SerializedName("averageScore") public abstract int averageScore();
    /**
     * Read as an int, so a missing key gives 0.
     */
    @SerializedName("exist") public abstract int exist();

    public static TypeAdapter<SubjectReport> typeAdapter(Gson gson) {
        return new $AutoValue_SubjectReport.GsonTypeAdapter(gson);
    }
}
