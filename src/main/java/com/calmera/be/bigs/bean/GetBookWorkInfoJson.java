package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * {
 "work": {
 "workId": 1,
 "title": "this is title of the book work, demo",
 "result": "5|12|5|3|8",
 "startTime": 1406264415000,
 "endTime": 1406264415000,
 "currentTime": 1406264415000,
 "workRes": "TextBookBundle.ashx?UnitId=954614241126819"
 },
 "question": [{
 "questionId": "1",
 "ordinal": 1,
 "type": 2,
 "tag": "1",
 "level": 0,
 "description": "this is description, demo",
 "content": {
 "Title": "Watch and answer.",
 "ImgLeft": "",
 "ImgTop": "",
 "ImgRight": "",
 "Audio": "",
 "AudioText": "",
 "Video": "",
 "Text": "",
 "Type": 0,
 "Questionid": 6,
 "QList": []
 }
 }],
 "status": "success"
 }
 */
@AutoValue
public abstract class GetBookWorkInfoJson implements Parcelable {

    /**
     * The type is Parcelable, so the Gson adapter lives in the $-prefixed generated class.
     */
    public static TypeAdapter<GetBookWorkInfoJson> typeAdapter(Gson gson) {
        return new $AutoValue_GetBookWorkInfoJson.GsonTypeAdapter(gson);
    }

    /**
     * The work values such as startTime are 13 digits, e.g. 1406264415000. result is pipe-joined
     * text, e.g. "5|12|5|3|8".
     */
    @SerializedName("work")
    public abstract Bookworkinfowork bookworkinfowork();

    /**
     * The key here is singular "question", while the room work response uses "questionList".
     */
    @SerializedName("question")
    public abstract List<BookworkinfoquestionItem> bookworkinfoquestion();

    /**
     * The sample sends "success" on a good response.
     */
    @SerializedName("status")
    public abstract String status();
}
