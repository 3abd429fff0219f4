/*
 * Immutable Parcelable entry for one question in an ObjectReport: ordinal and questionId as
 * strings, Integer values under "average", and ObjectrecommendItem users under "recommend". All
 * four are required, so AutoValue rejects a null for any of them.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class ObjectquestionItem implements Parcelable {

    public static TypeAdapter<ObjectquestionItem> typeAdapter(Gson gson) {
        return new AutoValue_ObjectquestionItem.GsonTypeAdapter(gson);
    }
    @SerializedName("ordinal")
    public abstract  String ordinal();
    @SerializedName("questionId")
    public abstract  String  questionId();
    @SerializedName("average")
    public abstract List<Integer>average();
    @SerializedName("recommend")
    public abstract List<ObjectrecommendItem>objectrecommend();
}
