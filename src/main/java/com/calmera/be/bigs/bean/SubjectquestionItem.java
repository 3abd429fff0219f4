/*
 * One question's entry in SubjectReport: ordinal and questionId are strings, and subQuestion is a
 * list of doubles, so a JSON 3 arrives as 3.0.
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class SubjectquestionItem {

    @SerializedName("ordinal") public abstract String ordinal();
    @SerializedName("questionId") public abstract String questionId();
    @SerializedName("subQuestion") public abstract List<Double> subQuestion();

    public static TypeAdapter<SubjectquestionItem> typeAdapter(Gson gson) {
        return new AutoValue_SubjectquestionItem.GsonTypeAdapter(gson);
    }
}
