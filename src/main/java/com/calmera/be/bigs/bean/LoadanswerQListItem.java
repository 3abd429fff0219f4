/*
 * Immutable sub-item of loaded answer content. @SerializedName maps the M_-prefixed JSON keys to
 * camel-case accessors.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * {
 "Type": 9,
 "Ordinal": 0,
 "M_Img": "",
 "M_Audio": "",
 "M_AudioText": "",
 "M_Text": "4|34|62"
 }
 */
@AutoValue
public abstract class LoadanswerQListItem implements Parcelable {

    public static TypeAdapter<LoadanswerQListItem> typeAdapter(Gson gson) {
        return new $AutoValue_LoadanswerQListItem.GsonTypeAdapter(gson);
    }

    /**
     * mText holds pipe-joined values, like the sample's "4|34|62", and this class returns the
     * string without splitting it.
     */
    @SerializedName("M_Text")
    public abstract String mText();

    /**
     * type is a String although the sample sends 9 as a number. Gson's String adapter accepts a
     * JSON number and returns its text, for example "9".
     */
    @SerializedName("Type")
    public abstract String type();

    @SerializedName("M_Img")
    public abstract String mImg();

    @SerializedName("M_Audio")
    public abstract String mAudio();

    @SerializedName("M_AudioText")
    public abstract String mAudioText();

    @SerializedName("Ordinal")
    public abstract int ordinal();
}
