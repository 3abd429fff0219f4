/*
 * Declares an immutable, Parcelable assessment paper response as abstract accessors, each mapped
 * to a JSON key through @SerializedName. Only status is required; every other property is marked
 * @Nullable and may be absent.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import javax.annotation.Nullable;

@AutoValue
public abstract class AssessmentPaperInfoJson implements Parcelable {

    /**
     * Returns the GsonTypeAdapter nested in $AutoValue_AssessmentPaperInfoJson, built from the
     * given Gson, which Gson can use to read and write this type.
     */
    public static TypeAdapter<AssessmentPaperInfoJson> typeAdapter(Gson gson) {
        return new $AutoValue_AssessmentPaperInfoJson.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("res")
    public abstract String res();

    @Nullable
    @SerializedName("questionContent")
    public abstract List<Content> questionContent();

    @Nullable
    @SerializedName("questionList")
    public abstract List<BookworkinfoquestionItem> questionList();

    @SerializedName("status")
    public abstract String status();

    @Nullable
    @SerializedName("title")
    public abstract String title();

    @Nullable
    @SerializedName("author")
    public abstract String author();

    @Nullable
    @SerializedName("description")
    public abstract String description();

    @Nullable
    @SerializedName("setList")
    public abstract List<SetListBean> setList();


    @Nullable
    @SerializedName("createdTime")
    public abstract String createdTime();

    @Nullable
    @SerializedName("message")
    public abstract String message();

}
