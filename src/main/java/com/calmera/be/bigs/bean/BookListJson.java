/*
 * Immutable, parcelable response that carries a status, a list of books and a list of series. Each
 * book entry holds ids, name, icons, availability and a long end time, and it can be read from
 * JSON or built in code. Each series entry holds an id, a title and an icon and has no builder.
 * Each of the three classes has its own typeAdapter method for Gson.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class BookListJson implements Parcelable {
    public abstract String status();

    public abstract List<BookListBean> bookList();

    public abstract List<SeriesLitBean> seriesLit();

    public static TypeAdapter<BookListJson> typeAdapter(Gson gson) {
        return new AutoValue_BookListJson.GsonTypeAdapter(gson);
    }


    @AutoValue
    public abstract static class BookListBean {
        public abstract String bookId();

        /**
         * seriesId is an int here, while series_id in SeriesLitBean is a String, so matching a
         * book to its series needs a conversion.
         */
        public abstract int seriesId();

        public abstract String bookName();

        public abstract int availability();

        public abstract String bookIcon();

        public abstract String defaultIcon();

        public abstract long endTime();

        /**
         * Every property is required, including the int and long ones, so build throws unless all
         * seven setters were called.
         */
        public static Builder builder() {
            return new AutoValue_BookListJson_BookListBean.Builder();
        }

        public static TypeAdapter<BookListBean> typeAdapter(Gson gson) {
            return new AutoValue_BookListJson_BookListBean.GsonTypeAdapter(gson);
        }

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder bookId(String bookId);

            public abstract Builder seriesId(int seriesId);

            public abstract Builder bookName(String bookName);

            public abstract Builder availability(int availability);

            public abstract Builder bookIcon(String bookIcon);

            public abstract Builder defaultIcon(String defaultIcon);

            public abstract Builder endTime(long endTime);

            public abstract BookListBean build();
        }

    }

    @AutoValue
    public abstract static class SeriesLitBean {
        /**
         * These accessor names contain underscores and carry no SerializedName, so the JSON keys
         * are series_id, title and series_icon exactly.
         */
        public abstract String series_id();

        public abstract String title();

        public abstract String series_icon();

        public static TypeAdapter<SeriesLitBean> typeAdapter(Gson gson) {
            return new AutoValue_BookListJson_SeriesLitBean.GsonTypeAdapter(gson);
        }


    }
}
