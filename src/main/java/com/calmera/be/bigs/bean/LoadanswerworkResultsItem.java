/*
 * Immutable answer record, parsed from JSON by the Gson adapter that typeAdapter returns and
 * passed between Android components as a Parcelable. The answer can come under "answer" as nested
 * string lists or under "answer1" as StudentAnswer2 objects, and both may be null. type,
 * questionId, userName and userId must be non-null.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class LoadanswerworkResultsItem implements Parcelable {


    public static TypeAdapter<LoadanswerworkResultsItem> typeAdapter(Gson gson) {
        return new AutoValue_LoadanswerworkResultsItem.GsonTypeAdapter(gson);
    }

    @SerializedName("type")
    public abstract String type();

    @SerializedName("answer")
    @Nullable
    public abstract List<List<String>> loadStringAnster();

    @SerializedName("answer1")
    @Nullable
    public abstract List<StudentAnswer2> loadansweranswer();


    @SerializedName("questionId")
    public abstract String questionId();

    @SerializedName("userName")
    public abstract String userName();

    @SerializedName("userId")
    public abstract String userId();

}
