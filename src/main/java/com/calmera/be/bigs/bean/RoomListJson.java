/*
 * Same shape as Response: a status string and a list of RoomListItem rooms under the keys status
 * and roomList.
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class RoomListJson {

    @SerializedName("status") public abstract String status();
    @SerializedName("roomList") public abstract List<RoomListItem> roomList();

    public static TypeAdapter<RoomListJson> typeAdapter(Gson gson) {
        return new AutoValue_RoomListJson.GsonTypeAdapter(gson);
    }
}
