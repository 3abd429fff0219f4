/*
 * Immutable Parcelable question value that holds the same int fields as QuestionListItem plus
 * answer data. It carries the student answer in two optional shapes, a three-level standard answer
 * list, a result list and the question Content. It comes from JSON through typeAdapter or from
 * builder(). title, comment, the answer lists and content may all be null.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class QuestionListItemD implements Parcelable {

    public static TypeAdapter<QuestionListItemD> typeAdapter(Gson gson) {
        return new AutoValue_QuestionListItemD.GsonTypeAdapter(gson);
    }

    @SerializedName("questionId")
    public abstract int questionId();

    @SerializedName("type")
    public abstract int type();

    @SerializedName("score")
    public abstract int score();

    @SerializedName("title")
    @Nullable
    public abstract String title();

    @SerializedName("comment")
    @Nullable
    public abstract String comment();

    @SerializedName("recommend")
    public abstract int recommend();

    /**
     * The student answer comes either here, as nested string lists, or under "studentAnswer2" as
     * StudentAnswer2 objects.
     */
    @SerializedName("studentAnswer")
    @Nullable
    public abstract List<List<String>> studentAnswer();

    @SerializedName("studentAnswer2")
    @Nullable
    public abstract List<StudentAnswer2> studentAnswer2();

    /**
     * Three levels of nesting, one level deeper than studentAnswer.
     */
    @SerializedName("standardAnswer")
    @Nullable
    public abstract List<List<List<String>>> standardAnswer();

    /**
     * Read from the JSON key "result", even though the accessor has a longer name.
     */
    @SerializedName("result")
    @Nullable
    public abstract List<List<String>> getresultinforesult();

    @SerializedName("finished")
    public abstract int finished();

    @SerializedName("content")
    @Nullable
    public abstract Content content();

    public static Builder builder() {
        return new AutoValue_QuestionListItemD.Builder();
    }

    /**
     * build() throws IllegalStateException unless questionId, type, score, recommend and finished
     * were all set. The seven other setters are optional, and any that are skipped leave null.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder questionId(int val);

        public abstract Builder type(int val);

        public abstract Builder score(int val);

        public abstract Builder title(String val);

        public abstract Builder comment(String val);

        public abstract Builder recommend(int val);

        public abstract Builder finished(int val);

        public abstract Builder content(Content val);

        public abstract Builder standardAnswer(List<List<List<String>>> val);

        public abstract Builder getresultinforesult(List<List<String>> val);

        public abstract Builder studentAnswer(List<List<String>> val);

        public abstract Builder studentAnswer2(List<StudentAnswer2> val);

        public abstract QuestionListItemD build();
    }

}
