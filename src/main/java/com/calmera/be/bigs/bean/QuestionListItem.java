/*
 * Immutable question row that is either read from JSON through typeAdapter or built in code with
 * builder(). All seven properties are required: the ints questionId, type, score, recommend and
 * finished, and the strings title and comment.
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class QuestionListItem {

    public static TypeAdapter<QuestionListItem> typeAdapter(Gson gson) {
        return new AutoValue_QuestionListItem.GsonTypeAdapter(gson);
    }

    @SerializedName("questionId")
    public abstract int questionId();

    @SerializedName("type")
    public abstract int type();

    @SerializedName("score")
    public abstract int score();

    @SerializedName("title")
    public abstract String title();

    @SerializedName("comment")
    public abstract String comment();

    @SerializedName("recommend")
    public abstract int recommend();

    @SerializedName("finished")
    public abstract int finished();

    public static Builder builder() {
        return new AutoValue_QuestionListItem.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder questionId(int val);

        public abstract Builder type(int val);

        public abstract Builder score(int val);

        public abstract Builder title(String val);

        public abstract Builder comment(String val);

        public abstract Builder recommend(int val);

        public abstract Builder finished(int val);

        public abstract QuestionListItem build();
    }

}
