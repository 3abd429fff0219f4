/*
 * Immutable work record read from JSON through the adapter from typeAdapter. It holds int
 * counters, two long timestamps, title, status and workRes strings, and a list of
 * GetresultinfoquestionListItem entries. No property is @Nullable, so AutoValue rejects the
 * instance when title, status, workRes or questionList is null.
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class LoadworkJson {

    public static TypeAdapter<LoadworkJson> typeAdapter(Gson gson) {
        return new AutoValue_LoadworkJson.GsonTypeAdapter(gson);
    }


    @SerializedName("title")
    public abstract String title();

    @SerializedName("status")
    public abstract String status();

    @SerializedName("workId")
    public abstract int workId();

    @SerializedName("finished")
    public abstract int finished();

    @SerializedName("checked")
    public abstract int checked();

    @SerializedName("score")
    public abstract int score();

    /**
     * These two timestamps are read as long, while the counters above are plain ints.
     */
    @SerializedName("endTime")
    public abstract long endTime();

    @SerializedName("currentTime")
    public abstract long currentTime();

    @SerializedName("workRes")
    public abstract String workRes();

    @SerializedName("questionList")
    public abstract List<GetresultinfoquestionListItem> questionList();
}
