/*
 * Pairs the my and avg objects of a summary reply, read under those JSON keys.
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Summary {

    @SerializedName("my") public abstract My my();
    @SerializedName("avg") public abstract Avg avg();

    public static TypeAdapter<Summary> typeAdapter(Gson gson) {
        return new AutoValue_Summary.GsonTypeAdapter(gson);
    }
}
