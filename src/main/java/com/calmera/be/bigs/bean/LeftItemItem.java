/*
 * One element of a LeftItem array, pairing an item text value with an item image value. Both are
 * @Nullable, so missing keys decode to null.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 *  "LeftItem":
 [
 {"ItemText":"CDBook2\/Unit2 Pet Dogs\/Lesson1\/TBAlert\/1.mp3",
 "ItemImg":"xy_2\/1-1\/Part A\/A01_Listen.mp3"}
 ]
 */
@AutoValue
public abstract class LeftItemItem implements Parcelable {
    public static TypeAdapter<LeftItemItem> typeAdapter(Gson gson) {
        return new $AutoValue_LeftItemItem.GsonTypeAdapter(gson);
    }

    /**
     * In the sample, both ItemText and ItemImg carry relative media paths rather than inline text
     * or image data.
     */
    @SerializedName("ItemText") @Nullable
    public abstract String itemText();
    @SerializedName("ItemImg") @Nullable
    public abstract String itemImg();
}
