/*
 * Immutable, parcelable question record read from JSON. It holds an int id and type, an optional
 * tag, description and title, an optional list of content items, and a required nested answer
 * structure.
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
public abstract class BookworkinfoquestionItem implements Parcelable {
    @SerializedName("tag") @Nullable public abstract String tag();

    @SerializedName("description") @Nullable public abstract String description();

    @SerializedName("title") @Nullable public abstract String title();

    @SerializedName("questionId") public abstract int questionId();

    /**
     * The accessor name differs from its JSON key answer. The value is three levels deep, a list
     * of lists of string lists.
     */
    @SerializedName("answer") public abstract List<List<List<String>>> bookworkinfoanswer();

    @SerializedName("type") public abstract int type();

    /**
     * Read from the key content even though the accessor name is plural. This list may be null.
     */
    @SerializedName("content") @Nullable public abstract List<Content> contents();

    public static TypeAdapter<BookworkinfoquestionItem> typeAdapter(Gson gson) {
        return new AutoValue_BookworkinfoquestionItem.GsonTypeAdapter(gson);
    }

}
