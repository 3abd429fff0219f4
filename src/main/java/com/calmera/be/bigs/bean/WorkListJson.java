/*
 * Immutable wrapper for a JSON reply that holds a status string and a workList array. Gson reads
 * it through typeAdapter and turns each array element into a WorkItemStudent.
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class WorkListJson {
    @SerializedName("status")
    public abstract String status();
    @SerializedName("workList")
    public abstract java.util.List<WorkItemStudent> workList();

    public static com.google.gson.TypeAdapter<WorkListJson> typeAdapter(com.google.gson.Gson gson) {
        return new AutoValue_WorkListJson.GsonTypeAdapter(gson);
    }
}
