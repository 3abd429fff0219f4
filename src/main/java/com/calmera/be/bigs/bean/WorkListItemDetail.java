/*
 * Immutable value type with the same fields as WorkInfoJson, minus the question list, status and
 * submit time. Gson reads it through typeAdapter, or code builds it with the Builder. It is not
 * Parcelable, unlike WorkListItem, so it cannot go into a Bundle as it is.
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class WorkListItemDetail {
    @SerializedName("title")
    public abstract String title();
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

    public static TypeAdapter<WorkListItemDetail> typeAdapter(Gson gson) {
        return new AutoValue_WorkListItemDetail.GsonTypeAdapter(gson);
    }

    /**
     * Each call gives a new, empty builder, and all eight properties must be set before build().
     */
    public static Builder builder() {
        return new AutoValue_WorkListItemDetail.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder currentTime(long value);
        public abstract Builder workId(int value);
        public abstract Builder score(int value);
        public abstract Builder title(String value);
        public abstract Builder description(String value);
        public abstract Builder finished(int value);
        public abstract Builder endTime(long value);
        public abstract Builder checked(int value);

        public abstract WorkListItemDetail build();
    }
}
