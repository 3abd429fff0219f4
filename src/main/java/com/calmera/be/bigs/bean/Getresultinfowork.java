/*
 * Work header of a result-info response: title, time bounds, resource reference and id, decoded
 * through the generated Gson adapter.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Getresultinfowork implements Parcelable {

    public static TypeAdapter<Getresultinfowork> typeAdapter(Gson gson) {
        return new $AutoValue_Getresultinfowork.GsonTypeAdapter(gson);
    }

    @SerializedName("title")
    public abstract String title();

    /**
     * The times are long because sample values such as 1454420714000 exceed the int maximum of
     * 2147483647.
     */
    @SerializedName("startTime")
    public abstract long startTime();

    @SerializedName("endTime")
    public abstract long endTime();

    @SerializedName("currentTime")
    public abstract long currentTime();

    @SerializedName("workRes")
    public abstract String workRes();

    /**
     * workId is an int here, but Getresultlistwork reads workId as a String.
     */
    @SerializedName("workId")
    public abstract int workId();
}
