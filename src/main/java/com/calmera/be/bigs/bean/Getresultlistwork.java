/*
 * Work header of a result list response, read by its generated Gson adapter and parcelable.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Getresultlistwork implements Parcelable {

    public static TypeAdapter<Getresultlistwork> typeAdapter(Gson gson) {
        return new $AutoValue_Getresultlistwork.GsonTypeAdapter(gson);
    }

    @SerializedName("title")
    public abstract String title();

    /**
     * workId and checked are Strings to match the quoted sample values "1" and "true", so callers
     * get text rather than numbers or booleans.
     */
    @SerializedName("workId")
    public abstract String workId();

    @SerializedName("checked")
    public abstract String checked();

    /**
     * These are long values, since samples such as 1406173758000 are far beyond the int range.
     */
    @SerializedName("startTime")
    public abstract long startTime();

    @SerializedName("endTime")
    public abstract long endTime();

    @SerializedName("currentTime")
    public abstract long currentTime();
}
