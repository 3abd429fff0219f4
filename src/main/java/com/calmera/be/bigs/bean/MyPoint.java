/*
 * Immutable value with a title and a double point, read from the JSON keys "pointTitle" and
 * "point". ProcessPoint holds one of these under "myPoint".
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class MyPoint {

    public static TypeAdapter<MyPoint> typeAdapter(Gson gson) {
        return new AutoValue_MyPoint.GsonTypeAdapter(gson);
    }

    @SerializedName("pointTitle")
    public abstract String pointTitle();

    @SerializedName("point")
    public abstract double point();
}
