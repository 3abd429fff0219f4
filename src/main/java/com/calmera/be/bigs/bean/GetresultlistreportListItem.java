/*
 * One student row of a result list: identity, total, object and subject scores, finished and
 * checked flags, and finish time.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class GetresultlistreportListItem implements Parcelable {

    public static TypeAdapter<GetresultlistreportListItem> typeAdapter(Gson gson) {
        return new $AutoValue_GetresultlistreportListItem.GsonTypeAdapter(gson);
    }

    /**
     * userId is a String, and the sample id 10000000000 would overflow an int anyway.
     */
    @SerializedName("userId")
    public abstract String userId();

    @SerializedName("userName")
    public abstract String userName();

    @SerializedName("userIcon")
    public abstract String userIcon();

    /**
     * checked is an int here, while Getresultlistwork reads its checked key as a String.
     */
    @SerializedName("checked")
    public abstract int checked();

    @SerializedName("totalScore")
    public abstract int totalScore();

    @SerializedName("finished")
    public abstract int finished();

    @SerializedName("finishTime")
    public abstract long finishTime();

    @SerializedName("objectScore")
    public abstract int objectScore();

    /**
     * subjectScore is a String while objectScore is an int, because the sample sends "" for
     * subjectScore.
     */
    @SerializedName("subjectScore")
    public abstract String subjectScore();

}
