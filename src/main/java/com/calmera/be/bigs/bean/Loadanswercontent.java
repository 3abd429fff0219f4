/*
 * Question content as loaded alongside an answer: title, left, top and right images, audio, audio
 * text, video, text, a numeric type, a question id, and a QList of LoadanswerQListItem. Unlike
 * Content, no property here is @Nullable. Every key must therefore be present and non-null, or the
 * AutoValue constructor throws.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * {
 "Title": "Ex6.  Read and write.",
 "ImgLeft": "",
 "ImgTop": "",
 "ImgRight": "",
 "Audio": "",
 "AudioText": "",
 "Video": "",
 "Text": "",
 "Type": 13,
 "Questionid": 19,
 "QList": [{
 "Type": 9,
 "Ordinal": 0,
 "M_Img": "",
 "M_Audio": "",
 "M_AudioText": "",
 "M_Text": "4|34|62"
 }]
 }
 */
@AutoValue
public abstract class Loadanswercontent implements Parcelable {

    public static TypeAdapter<Loadanswercontent> typeAdapter(Gson gson) {
        return new $AutoValue_Loadanswercontent.GsonTypeAdapter(gson);
    }

    @SerializedName("Title")
    public abstract String title();

    @SerializedName("ImgLeft")
    public abstract String imgLeft();

    @SerializedName("ImgTop")
    public abstract String imgTop();

    @SerializedName("ImgRight")
    public abstract String imgRight();

    @SerializedName("Audio")
    public abstract String audio();

    @SerializedName("AudioText")
    public abstract String audioText();

    @SerializedName("Video")
    public abstract String video();

    @SerializedName("Text")
    public abstract String text();

    /**
     * type is a primitive int, so the sample's 13 arrives as a number.
     */
    @SerializedName("Type")
    public abstract int type();

    /**
     * questionid is a String though the sample sends 19 as a number. Gson's String adapter returns
     * it as "19".
     */
    @SerializedName("Questionid")
    public abstract String questionid();

    /**
     * Each QList element is decoded by LoadanswerQListItem's adapter, and an empty [] gives an
     * empty list.
     */
    @SerializedName("QList")
    public abstract List<LoadanswerQListItem> loadanswerQList();
}
