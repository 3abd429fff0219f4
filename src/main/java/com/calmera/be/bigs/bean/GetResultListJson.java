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
 "workId": "1",
 "title": "this is title of the work",
 "checked": "true",
 "startTime": 1406173758000,
 "endTime": 1406173758000,
 "currentTime": 1406173758000
 },
 "reportList": [{
 "userId": "10000000000",
 "userIcon": "1.png",
 "userName": "XXX",
 "totalScore": 77,
 "objectScore": 77,
 "subjectScore": "",
 "finished": 0,
 "checked": 0,
 "finishTime": 1406173758000
 }],
 "status": "success"
 }
 */
@AutoValue
public abstract class GetResultListJson implements Parcelable {

    public static TypeAdapter<GetResultListJson> typeAdapter(Gson gson) {
        return new $AutoValue_GetResultListJson.GsonTypeAdapter(gson);
    }

    /**
     * Here workId and checked arrive as strings ("1", "true"), so Getresultlistwork types them as
     * String rather than int or boolean.
     */
    @SerializedName("work")
    public abstract Getresultlistwork getresultlistwork();

    /**
     * In each report, userId is a string and subjectScore may be "", while objectScore is a
     * number.
     */
    @SerializedName("reportList")
    public abstract List<GetresultlistreportListItem> getresultlistreportList();

    @SerializedName("status")
    public abstract String status();
}
