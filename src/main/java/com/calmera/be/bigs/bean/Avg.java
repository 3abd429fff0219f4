/*
 * Immutable pair of doubles named accuracy and questionSum, mapped to JSON keys of those names and
 * read through the adapter that typeAdapter returns.
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Avg {
    @SerializedName("accuracy") public abstract double accuracy();

    @SerializedName("questionSum") public abstract double questionSum();

    public static TypeAdapter<Avg> typeAdapter(Gson gson) {
        return new AutoValue_Avg.GsonTypeAdapter(gson);
    }
}
