package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * In the sample, classProcess.total of 9 equals finish 6 plus unfinish 3.
 */
@AutoValue
public abstract class StudentInfo {

    /*
     * {
     *     "status": "200",
     *     "hasRoom": 1,
     *     "childInfo": {
     *         "childName": "aa",
     *         "childId": "5",
     *         "childAge": 5,
     *         "childClassHour": 1,
     *         "childDay": 1,
     *         "childHour": 1,
     *         "book": "RIC",
     *         "chapter": 1
     *     },
     *     "workProcess": {
     *         "type": 2,
     *         "total": 2,
     *         "check": 0
     *     },
     *     "classProcess": {
     *         "course": {
     *             "id": 7235,
     *             "no": 7,
     *             "title": "Fun with paper planes",
     *             "chapter": "Unit 2  Travelling far and wide",
     *             "date": 1,
     *             "beginTime": "09:00",
     *             "endTime": "11:00",
     *             "classroom": "C1",
     *             "status": 4
     *         },
     *         "type": 2,
     *         "total": 9,
     *         "unfinish": 3,
     *         "finish": 6
     *     }
     * }
     */

    @SerializedName("status") public abstract String status();
    /**
     * hasRoom is an int flag, 1 in the sample.
     */
    @SerializedName("hasRoom") public abstract int hasRoom();
    /**
     * The nested objects and strings are non-null, so a response lacking any of them, roomName
     * included, fails to build.
     */
    @SerializedName("childInfo") public abstract ChildInfo childInfo();
    @SerializedName("workProcess") public abstract WorkProcess workProcess();
    @SerializedName("classProcess") public abstract ClassProcess classProcess();
    @SerializedName("roomName") public abstract String roomName();

    public static TypeAdapter<StudentInfo> typeAdapter(Gson gson) {
        return new AutoValue_StudentInfo.GsonTypeAdapter(gson);
    }
}
