/*
 * Immutable, parcelable book record whose seven properties, ids, name, availability and icon
 * names, are all Strings. Instances come either from JSON through typeAdapter or from code through
 * builder, which sets each property and then calls build.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class BookInfo implements Parcelable {
    public abstract String ageid();

    public abstract String seriesid();

    public abstract String availability();

    public abstract String bookname();

    public abstract String bookicon();

    public abstract String defaulticon();

    public abstract String bookid();

    public static TypeAdapter<BookInfo> typeAdapter(Gson gson) {
        return new AutoValue_BookInfo.GsonTypeAdapter(gson);
    }

    /**
     * No property is marked nullable, so by AutoValue's rules build throws IllegalStateException
     * when any of the seven setters was not called, and each setter rejects null.
     */
    public static Builder builder() {
        return new AutoValue_BookInfo.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder ageid(String ageid);

        public abstract Builder seriesid(String seriesid);

        public abstract Builder availability(String availability);

        public abstract Builder bookname(String bookname);

        public abstract Builder bookicon(String bookicon);

        public abstract Builder defaulticon(String defaulticon);

        public abstract Builder bookid(String bookid);

        public abstract BookInfo build();
    }
}
