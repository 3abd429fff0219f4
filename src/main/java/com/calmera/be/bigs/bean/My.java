/*
 * Immutable value with two doubles, questionSum and accuracy, which the generated Gson adapter
 * reads from JSON keys of the same names.
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class My {

    public static TypeAdapter<My> typeAdapter(Gson gson) {
        return new AutoValue_My.GsonTypeAdapter(gson);
    }


    @SerializedName("questionSum")
    public abstract double questionSum();

    @SerializedName("accuracy")
    public abstract double accuracy();
}
