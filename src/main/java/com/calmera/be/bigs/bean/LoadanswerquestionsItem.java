package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * {
 "questionId": "19",
 "type": "Composution",
 "description": "33三三",
 "content": {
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
 },
 "tag": "0"
 }
 */
@AutoValue
public abstract class LoadanswerquestionsItem implements Parcelable {

    /**
     * The type is Parcelable, so the Gson adapter lives in the $-prefixed generated class.
     */
    public static TypeAdapter<LoadanswerquestionsItem> typeAdapter(Gson gson) {
        return new $AutoValue_LoadanswerquestionsItem.GsonTypeAdapter(gson);
    }

    /**
     * tag is a quoted string, e.g. "0".
     */
    @SerializedName("tag")
    public abstract String tag();

    @SerializedName("description")
    public abstract String description();

    /**
     * content is parsed into the shared Content type, not Loadanswercontent.
     */
    @SerializedName("content")
    public abstract Content loadanswercontent();

    /**
     * questionId stays a String, e.g. "19".
     */
    @SerializedName("questionId")
    public abstract String questionId();

    /**
     * type is a word here rather than the numeric type used in other responses.
     */
    @SerializedName("type")
    public abstract String type();
}
