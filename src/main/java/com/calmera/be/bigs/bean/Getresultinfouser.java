/*
 * User block of a result-info response, read by its generated Gson adapter and parcelable for
 * passing between Android components.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Getresultinfouser implements Parcelable {

    public static TypeAdapter<Getresultinfouser> typeAdapter(Gson gson) {
        return new $AutoValue_Getresultinfouser.GsonTypeAdapter(gson);
    }

    @SerializedName("userIcon")
    public abstract String userIcon();

    /**
     * userId is an int here, while GetresultlistreportListItem reads the same key as a String.
     */
    @SerializedName("userId")
    public abstract int userId();

    @SerializedName("userName")
    public abstract String userName();
}
