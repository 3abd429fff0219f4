/*
 * Holds one item's image path and text. Both are @Nullable, so either key may be missing, and the
 * Parcelable type lets the value travel in a Bundle or Intent.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RightItemItem implements Parcelable {

    @SerializedName("ItemImg") @Nullable public abstract String itemImg();
    @SerializedName("ItemText") @Nullable public abstract String itemText();

    public static TypeAdapter<RightItemItem> typeAdapter(Gson gson) {
        return new $AutoValue_RightItemItem.GsonTypeAdapter(gson);
    }
}
