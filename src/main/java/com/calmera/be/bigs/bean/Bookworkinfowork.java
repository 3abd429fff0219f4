/*
 * Immutable, parcelable work record read from JSON: a res string, a workId held as text, a title,
 * an ordinal and two ints named subNum and objNum.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Bookworkinfowork implements Parcelable {
    @SerializedName("res") public abstract String res();

    /**
     * workId is a String here, whereas WorkListItemDetail keeps its workId as an int.
     */
    @SerializedName("workId") public abstract String workId();

    @SerializedName("subNum") public abstract int subNum();

    @SerializedName("title") public abstract String title();

    @SerializedName("ordinal") public abstract int ordinal();

    @SerializedName("objNum") public abstract int objNum();

    public static TypeAdapter<Bookworkinfowork> typeAdapter(Gson gson) {
        return new AutoValue_Bookworkinfowork.GsonTypeAdapter(gson);
    }
}
