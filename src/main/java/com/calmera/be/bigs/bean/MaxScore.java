/*
 * Immutable Parcelable value that pairs an int score with the list of UserItem entries under
 * "user", read by the generated Gson adapter. ObjectReport holds one of these under "maxScore".
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class MaxScore implements Parcelable {

    public static TypeAdapter<MaxScore> typeAdapter(Gson gson) {
        return new AutoValue_MaxScore.GsonTypeAdapter(gson);
    }

    @SerializedName("score")
    public abstract int score();

    @SerializedName("user")
    public abstract List<UserItem> user();
}
