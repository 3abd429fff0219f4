/*
 * Immutable AutoValue model for a work report response: a Getworkreport body under the "report"
 * key, plus a status string. Gson reads it through the generated adapter from typeAdapter.
 * Parcelable lets instances be passed between Android components.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/***
 *{
   "report":{
      "subjectReport":{
         "userId":"4",
         "subjectScore":"xxxxxxxxxx",
         "subjectAchievement":[
            [1,10],[2,10],[3,10],[4,10],[5,10],[6,10],[7,10],[8,10],[9,10],[10,10],[11,10]
         ],
         "questionAchievement":[
            [1,10],[2,10],[3,10],[4,10]
         ]
      },
      "objectReport":{
         "userId":"3",
         "objectScore":77,
         "objectAchievement":[
            [1,10],[2,10],[3,10],[4,10],[5,10]
         ],
         "questionAchievement":[
            [1,10],[2,10],[3,10],[4,10]
         ]
      }
   },
   "status":"success"
}
 */
@AutoValue
public abstract class GetWorkReportJson implements Parcelable {

    /**
     * Gson cannot build this abstract class by reflection, so parsing must go through this
     * generated adapter. The adapter in turn uses Gson's adapter for Getworkreport to read the
     * nested report.
     */
    public static TypeAdapter<GetWorkReportJson> typeAdapter(Gson gson) {
        return new $AutoValue_GetWorkReportJson.GsonTypeAdapter(gson);
    }

    @SerializedName("report")
    public abstract Getworkreport getworkreport();

    @SerializedName("status")
    public abstract String status();
}
