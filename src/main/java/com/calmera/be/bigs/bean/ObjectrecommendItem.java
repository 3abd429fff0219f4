/*
 * Immutable Parcelable pair of a user id and a user name. It reads the snake_case JSON keys
 * "user_id" and "user_name", while the accessors use camelCase names.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ObjectrecommendItem implements Parcelable {


    public static TypeAdapter<ObjectrecommendItem> typeAdapter(Gson gson) {
        return new AutoValue_ObjectrecommendItem.GsonTypeAdapter(gson);
    }

    @SerializedName("user_id")
    public abstract  String userId();
    @SerializedName("user_name")
    public abstract String userName();
}
