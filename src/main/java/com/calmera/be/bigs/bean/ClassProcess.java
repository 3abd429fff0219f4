/*
 * Immutable progress record for a book: a title, an id, an int unit count and a nested
 * ProcessPoint, all read from JSON through the adapter that typeAdapter returns.
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ClassProcess {
    @SerializedName("bookTitle") public abstract String bookTitle();

    @SerializedName("processPoint") public abstract ProcessPoint processPoint();

    @SerializedName("unitSum") public abstract int unitSum();

    @SerializedName("bookId") public abstract String bookId();

    public static TypeAdapter<ClassProcess> typeAdapter(Gson gson) {
        return new AutoValue_ClassProcess.GsonTypeAdapter(gson);
    }
}
