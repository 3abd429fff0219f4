/*
 * Immutable pair of a pointTitle string and a double point, each bound to a JSON key of the same
 * name. typeAdapter supplies the Gson adapter from AutoValue_BestPoint.
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class BestPoint {
    @SerializedName("pointTitle") public abstract String pointTitle();

    @SerializedName("point") public abstract double point();

    public static TypeAdapter<BestPoint> typeAdapter(Gson gson) {
        return new AutoValue_BestPoint.GsonTypeAdapter(gson);
    }
}
