/*
 * Holds one work item of a room: its id, title, description, a resource path, the checked value
 * read as an int, and its time values.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RoomWorkInfoWork implements Parcelable {

    @SerializedName("workId") public abstract int workId();
    @SerializedName("title") public abstract String title();
    @SerializedName("description") public abstract String description();
    @SerializedName("addTime") public abstract int addTime();
    /**
     * endTime, startTime and currentTime are long while addTime is int, so only addTime is bounded
     * by the int range.
     */
    @SerializedName("endTime") public abstract long endTime();
    @SerializedName("startTime") public abstract long startTime();
    @SerializedName("checked") public abstract int checked();
    @SerializedName("res") public abstract String res();
    @SerializedName("currentTime") public abstract long currentTime();

    public static TypeAdapter<RoomWorkInfoWork> typeAdapter(Gson gson) {
        return new $AutoValue_RoomWorkInfoWork.GsonTypeAdapter(gson);
    }
}
