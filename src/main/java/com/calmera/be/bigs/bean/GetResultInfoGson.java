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
 "workId": 153,
 "title": "222",
 "startTime": 1454420714000,
 "endTime": 1455975959000,
 "currentTime": 1454420880000,
 "workRes": ""
 },
 "user": {
 "userId": 3,
 "userIcon": "",
 "userName": "bbb"
 },
 "questionList": [{
 "questionId": "19",
 "ordinal": 1,
 "type": 1,
 "tag": "0",
 "level": 1,
 "description": "",
 "score": 10,
 "comment": "xxxxx",
 "recommend": "11",
 "finished": 1,
 "studentAnswer": null,
 "studentAnswer2": null,
 "standardAnswer": null,
 "result": null,
 "title": "Ex6.  Read and write.",
 "content": {
 "Title": "Ex6.  Read and write.",
 "ImgLeft": "",
 "ImgTop": "",
 "ImgRight": "",
 "Audio": null,
 "AudioText": null,
 "Video": null,
 "Text": null,
 "Type": 13,
 "Questionid": 19,
 "QList": [{
 "Type": 9,
 "Ordinal": 0,
 "M_Img": "",
 "M_Audio": "",
 "M_AudioText": "",
 "M_Text": "4|34|62",
 "M_Reverse": 0,
 "M_Alternate": null,
 "M_Pause": 0,
 "M_Slice": null,
 "M_Guide": null,
 "M_HideIndex": null,
 "M_PauseIndex": 0
 }],
 "inc_Content": []
 }
 }],
 "status": "success"
 }
 *
 */
@AutoValue
public abstract class GetResultInfoGson implements Parcelable {

    /**
     * The type is Parcelable, so the Gson adapter lives in the $-prefixed generated class.
     */
    public static TypeAdapter<GetResultInfoGson> typeAdapter(Gson gson) {
        return new $AutoValue_GetResultInfoGson.GsonTypeAdapter(gson);
    }

    /**
     * The work startTime, endTime and currentTime are 13-digit values such as 1454420714000, so
     * they are held as long.
     */
    @SerializedName("work")
    public abstract Getresultinfowork getresultinfowork();

    @SerializedName("user")
    public abstract Getresultinfouser getresultinfouser();

    /**
     * Inside each item, content may carry null Audio, Text and Video fields. studentAnswer,
     * standardAnswer and result can also be null, so readers must check before use.
     */
    @SerializedName("questionList")
    public abstract List<GetresultinfoquestionListItem> getresultinfoquestionList();

    /**
     * The sample sends "success" on a good response.
     */
    @SerializedName("status")
    public abstract String status();
}
