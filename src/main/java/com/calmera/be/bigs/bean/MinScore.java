/*
 * Immutable Parcelable value that pairs a score with the UserItem list under "user". Unlike
 * MaxScore, the score here is read as a String. ObjectReport holds one of these under "minScore".
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class MinScore implements Parcelable {

    public static TypeAdapter<MinScore> typeAdapter(Gson gson) {
        return new AutoValue_MinScore.GsonTypeAdapter(gson);
    }

    @SerializedName("score")
    public abstract String score();

    @SerializedName("user")
    public abstract List<UserItem> user();
}
