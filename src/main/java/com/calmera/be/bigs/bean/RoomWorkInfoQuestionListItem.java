/*
 * Describes one question of a room's work, with its id, title, type and tag. It is Parcelable, so
 * it can be passed between screens.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class RoomWorkInfoQuestionListItem implements Parcelable {

    @SerializedName("questionId") public abstract int questionId();
    @SerializedName("title") public abstract String title();
    @SerializedName("type") public abstract int type();

    /**
     * The answer key holds lists nested three levels deep, and each innermost list holds strings.
     */
    @SerializedName("answer") public abstract List<List<List<String>>> roomWorkInfoAnswer();
    @SerializedName("tag") public abstract String tag();

    public static TypeAdapter<RoomWorkInfoQuestionListItem> typeAdapter(Gson gson) {
        return new $AutoValue_RoomWorkInfoQuestionListItem.GsonTypeAdapter(gson);
    }
}
