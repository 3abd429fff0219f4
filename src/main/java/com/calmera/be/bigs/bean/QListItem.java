/*
 * Immutable Parcelable item that can be parsed from JSON through typeAdapter or assembled in code
 * through builder(). Its JSON keys are capitalised, such as "Type" and "M_Text". Only type and
 * ordinal are required; every other property may be null.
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
public abstract class QListItem implements Parcelable {

    public static TypeAdapter<QListItem> typeAdapter(Gson gson) {
        return new AutoValue_QListItem.GsonTypeAdapter(gson);
    }

    @SerializedName("Type")
    public abstract String type();

    @SerializedName("Ordinal")
    public abstract int ordinal();

    @SerializedName("M_Text")
    @Nullable
    public abstract String mText();

    @SerializedName("M_AudioText")
    @Nullable
    public abstract String mAudioText();

    @SerializedName("M_Img")
    @Nullable
    public abstract String mImg();

    @SerializedName("M_Audio")
    @Nullable
    public abstract String mAudio();

    /**
     * This property and the next hold two optional shapes, read from "Choice" and "Choice1":
     * nested string lists and ChoiceItem objects.
     */
    @SerializedName("Choice")
    @Nullable
    public abstract List<List<String>> choice();

    @SerializedName("Choice1")
    @Nullable
    public abstract List<ChoiceItem> choice2();


    @SerializedName("LeftItem")
    @Nullable
    public abstract List<LeftItemItem> leftItem();

    @SerializedName("RightItem")
    @Nullable
    public abstract List<RightItemItem> rightItem();

    @Nullable
    public abstract String choose();

    public static Builder builder() {
        return new AutoValue_QListItem.Builder();
    }

    /**
     * build() throws IllegalStateException if type or ordinal was not set. Every other property
     * that is left unset stays null.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder mText(String val);

        public abstract Builder mAudioText(String val);

        public abstract Builder mImg(String val);

        public abstract Builder mAudio(String val);

        public abstract Builder choice(List<List<String>> val);

        public abstract Builder choice2(List<ChoiceItem> val);

        public abstract Builder choose(String val);

        public abstract Builder type(String val);

        public abstract Builder ordinal(int val);

        public abstract Builder leftItem(List<LeftItemItem> val);

        public abstract Builder rightItem(List<RightItemItem> val);

        public abstract QListItem build();
    }
}
