/*
 * Immutable, Parcelable value type for one work entry carrying start, add and end times. Gson
 * reads it through typeAdapter, or code assembles it with the Builder. Each property reads the
 * JSON key in its @SerializedName.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class WorkListItem implements Parcelable {
    @SerializedName("title")
    public abstract String title();
    @SerializedName("score")
    public abstract int score();
    @SerializedName("currentTime")
    public abstract long currentTime();
    @SerializedName("endTime")
    public abstract long endTime();
    @SerializedName("workId")
    public abstract int workId();
    @SerializedName("finished")
    public abstract int finished();
    @SerializedName("res")
    public abstract @Nullable
    String res();
    @SerializedName("addTime")
    public abstract long addTime();
    @SerializedName("checked")
    public abstract int checked();
    @SerializedName("startTime")
    public abstract long startTime();

    public static com.google.gson.TypeAdapter<WorkListItem> typeAdapter(com.google.gson.Gson gson) {
        return new AutoValue_WorkListItem.GsonTypeAdapter(gson);
    }

    /**
     * Returns a fresh, empty builder on each call, so no values carry over from earlier builds.
     */
    public static Builder builder() {
        return new AutoValue_WorkListItem.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder currentTime(long value);
        public abstract Builder workId(int value);
        public abstract Builder score(int value);
        public abstract Builder title(String value);
        public abstract Builder res(String value);
        public abstract Builder finished(int value);
        public abstract Builder addTime(long value);
        public abstract Builder endTime(long value);
        public abstract Builder checked(int value);
        public abstract Builder startTime(long value);

        /**
         * Fails with IllegalStateException if any of the nine non-nullable properties was left
         * unset. Only res may be omitted, and it then stays null.
         */
        public abstract WorkListItem build();
    }
}
