/*
 * Describes one room with its school and book, read by Gson under the keys named in
 * @SerializedName. The four string properties are not @Nullable, so each of those keys must arrive
 * with a value or building the object fails. The int keys fall back to 0 when absent.
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RoomListItem {

    @SerializedName("roomId") public abstract int roomId();
    @SerializedName("roomName") public abstract String roomName();
    @SerializedName("schoolId") public abstract int schoolId();
    @SerializedName("schoolName") public abstract String schoolName();
    @SerializedName("addTime") public abstract int addTime();
    @SerializedName("bookName") public abstract String bookName();
    @SerializedName("bookId") public abstract int bookId();
    @SerializedName("roomIcon") public abstract String roomIcon();

    public static TypeAdapter<RoomListItem> typeAdapter(Gson gson) {
        return new AutoValue_RoomListItem.GsonTypeAdapter(gson);
    }
}
