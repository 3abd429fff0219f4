/*
 * Saved answer for one question: a text value and an optional list of image references.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * {
 "Text": "4|34|62",
 "Img": []
 }
 */
@AutoValue
public abstract class LoadansweranswerItem implements Parcelable {

    public static TypeAdapter<LoadansweranswerItem> typeAdapter(Gson gson) {
        return new $AutoValue_LoadansweranswerItem.GsonTypeAdapter(gson);
    }

    @SerializedName("Text")
    public abstract String text();

    @SerializedName("Img") @Nullable
    public abstract List<String> img();
}
