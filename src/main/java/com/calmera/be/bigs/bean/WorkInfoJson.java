/*
 * Immutable value type for one piece of work and its question list, read from JSON by the Gson
 * adapter that typeAdapter returns. Each property is bound to the JSON key named in its
 * @SerializedName. Unlike the work list item types, it is neither Parcelable nor built through a
 * builder.
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;

/**
 * 作业详情
 */
@AutoValue
public abstract class WorkInfoJson {

    @SerializedName("title")
    public abstract String title();
    @SerializedName("questionList")
    public abstract java.util.List<QuestionListItem> questionList();
    @SerializedName("status")
    public abstract String status();
    @SerializedName("score")
    public abstract int score();
    @SerializedName("currentTime")
    public abstract long currentTime();
    @SerializedName("description")
    public abstract String description();
    @SerializedName("endTime")
    public abstract long endTime();
    @SerializedName("workId")
    public abstract int workId();
    @SerializedName("finished")
    public abstract int finished();
    @SerializedName("checked")
    public abstract int checked();
    @SerializedName("submitTime")
    public abstract long submitTime();

    /**
     * Gson gets the reader and writer for this type from here.
     */
    public static com.google.gson.TypeAdapter<WorkInfoJson> typeAdapter(com.google.gson.Gson gson) {
        return new AutoValue_WorkInfoJson.GsonTypeAdapter(gson);
    }
}
