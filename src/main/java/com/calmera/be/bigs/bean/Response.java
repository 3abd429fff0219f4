/*
 * Wraps a status string and a list of RoomListItem rooms, with the JSON keys fixed by
 * @SerializedName. A numeric status such as 200 is read into the String as "200".
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class Response {

    /*
     * {
     *     "status": "200",
     *     "roomList": [{
     *         "roomId": 4252,
     *         "roomName": "B1",
     *         "schoolId": 19,
     *         "schoolName": "",
     *         "addTime": 1450161994
     *     }]
     * }
     */

    @SerializedName("status") public abstract String status();
    @SerializedName("roomList") public abstract List<RoomListItem> roomList();

    public static TypeAdapter<Response> typeAdapter(Gson gson) {
        return new AutoValue_Response.GsonTypeAdapter(gson);
    }
}
