/*
 * Immutable, parcelable pair of an int level and a double score, mapped to JSON keys of the same
 * names. typeAdapter hands Gson the adapter nested in AutoValue_AverageScore.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class AverageScore implements Parcelable {
    @SerializedName("level") public abstract int level();

    @SerializedName("score") public abstract double score();

    public static TypeAdapter<AverageScore> typeAdapter(Gson gson) {
        return new AutoValue_AverageScore.GsonTypeAdapter(gson);
    }
}
