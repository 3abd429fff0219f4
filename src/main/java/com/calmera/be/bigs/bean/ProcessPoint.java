/*
 * Immutable value that pairs a BestPoint under "bestPoint" with a MyPoint under "myPoint". The
 * generated adapter parses both nested objects, and neither may be null.
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract  class ProcessPoint {


    public static TypeAdapter<ProcessPoint> typeAdapter(Gson gson) {
        return new AutoValue_ProcessPoint.GsonTypeAdapter(gson);
    }

    @SerializedName("bestPoint")
    public abstract BestPoint bestPoint();

    @SerializedName("myPoint")
    public abstract MyPoint myPoint();
}
