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
 "title": "this is title of the room work, demo",
 "result": "5|12|5|3|8",
 "startTime": 1406264415000,
 "endTime": 1406264415000,
 "currentTime": 1406264415000,
 "checked": "false",
 "finished": "0",
 "res": "TextBookBundle.ashx?UnitId=954614241126819",
 "reportId": 1
 },
 "questionList": [{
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
public abstract class GetRoomWorkInfoJson implements Parcelable {

    public static TypeAdapter<GetRoomWorkInfoJson> typeAdapter(Gson gson) {
        return new $AutoValue_GetRoomWorkInfoJson.GsonTypeAdapter(gson);
    }

    /**
     * The work object here also carries reportId. Its checked and finished fields come as strings,
     * e.g. "false" and "0".
     */
    @SerializedName("work")
    public abstract RoomWorkInfoWork roomWorkInfoWork();

    /**
     * The key is "questionList" here but "question" in the book work response. Each parser must
     * use its own key.
     */
    @SerializedName("questionList")
    public abstract List<RoomWorkInfoQuestionListItem> roomWorkInfoQuestionList();

    /**
     * The sample sends "success" on a good response.
     */
    @SerializedName("status")
    public abstract String status();

}
