/*
 * Immutable, Parcelable value type for one work entry, as found in WorkListJson.workList. Gson
 * fills it through typeAdapter, or code assembles it with the Builder. Each property reads the
 * JSON key named in its @SerializedName.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class WorkItemStudent implements Parcelable {
    @SerializedName("title")
    public abstract String title();
    @SerializedName("score")
    public abstract int score();
    @SerializedName("currentTime")
    public abstract long currentTime();
    @SerializedName("endTime")
    public abstract long endTime();
    /**
     * workId is a String here, while WorkListItem, WorkInfoJson and WorkListItemDetail hold it as
     * an int, so moving an id between them needs a conversion.
     */
    @SerializedName("workId")
    public abstract String workId();
    @SerializedName("finished")
    public abstract int finished();
    @SerializedName("finishedTime")
    public abstract long finishedTime();
    @SerializedName("checked")
    public abstract int checked();

    public static com.google.gson.TypeAdapter<WorkItemStudent> typeAdapter(com.google.gson.Gson gson) {
        return new AutoValue_WorkItemStudent.GsonTypeAdapter(gson);
    }

    /**
     * Each call starts an empty builder, and every property must be set on it before build().
     */
    public static Builder builder() {
        return new AutoValue_WorkItemStudent.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder currentTime(long value);
        public abstract Builder workId(String value);
        public abstract Builder score(int value);
        public abstract Builder title(String value);
        public abstract Builder finished(int value);
        public abstract Builder finishedTime(long value);
        public abstract Builder endTime(long value);
        public abstract Builder checked(int value);

        public abstract WorkItemStudent build();
    }
}
