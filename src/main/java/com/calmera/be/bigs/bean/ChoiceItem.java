/*
 * Immutable, parcelable answer choice made of optional text and an optional image string.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ChoiceItem implements Parcelable {
    /**
     * The JSON keys start with capitals, ChoiceText and ChoiceImg. The SerializedName annotations
     * are what tie them to the lower-camel accessors.
     */
    @SerializedName("ChoiceText") @Nullable public abstract String choiceText();

    @SerializedName("ChoiceImg") @Nullable public abstract String choiceImg();

    public static TypeAdapter<ChoiceItem> typeAdapter(Gson gson) {
        return new AutoValue_ChoiceItem.GsonTypeAdapter(gson);
    }
}
