/*
 * Pairs a status string with the workList array, and Gson reads each entry as a WorkListItem.
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class RoomWorkList {

    @SerializedName("status") public abstract String status();
    @SerializedName("workList") public abstract List<WorkListItem> workList();

    public static TypeAdapter<RoomWorkList> typeAdapter(Gson gson) {
        return new AutoValue_RoomWorkList.GsonTypeAdapter(gson);
    }
}
