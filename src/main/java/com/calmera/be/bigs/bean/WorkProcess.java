/*
 * Immutable value type pairing a Summary with a list of per-work entries, read from JSON by the
 * adapter that typeAdapter returns.
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class WorkProcess {

    @SerializedName("summary")
    public abstract Summary summary();
    /**
     * Inside this class, the name WorkListItem means the nested type below, not the WorkListItem
     * bean in the same package. So each element holds only isFinished and workTitle.
     */
    @SerializedName("workList")
    public abstract java.util.List<WorkListItem> workList();

    public static com.google.gson.TypeAdapter<WorkProcess> typeAdapter(com.google.gson.Gson gson) {
        return new AutoValue_WorkProcess.GsonTypeAdapter(gson);
    }

    @AutoValue
    public abstract static class WorkListItem {
        @SerializedName("isFinished")
        public abstract int isFinished();
        @SerializedName("workTitle")
        public abstract String workTitle();

        public static com.google.gson.TypeAdapter<WorkListItem> typeAdapter(com.google.gson.Gson gson) {
            return new AutoValue_WorkProcess_WorkListItem.GsonTypeAdapter(gson);
        }
    }
}
