/*
 * Immutable index record holding book and series ids, names and icons, a status, and two int
 * flags. It can be read from JSON through typeAdapter or built in code with builder(). With no
 * @SerializedName, the JSON keys are the accessor names themselves, matching the sample.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * {
 "bookId": "1",
 "bookName": "tyss",
 "bookIndexIcon": "1.png",
 "seriesId": "2",
 "seriesName": "unix",
 "seriesIndexIcon": "2.png",
 "status": "success",
 "isTeacher": 0,
 "availability": 0
 }
 */
@AutoValue
public abstract class IndexJson implements Parcelable {

    public static TypeAdapter<IndexJson> typeAdapter(Gson gson) {
        return new $AutoValue_IndexJson.GsonTypeAdapter(gson);
    }

    public static Builder builder(){
        return new $$AutoValue_IndexJson.Builder();
    }

    public abstract String bookId();

    public abstract String bookName();

    public abstract String bookIndexIcon();

    public abstract String seriesId();

    public abstract String seriesName();

    public abstract String seriesIndexIcon();

    public abstract String status();

    public abstract int isTeacher();

    public abstract int availability();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder bookId(String s);
        public abstract Builder bookName(String s);
        public abstract Builder bookIndexIcon(String s);
        public abstract Builder seriesId(String s);
        public abstract Builder seriesName(String s);
        public abstract Builder seriesIndexIcon(String s);
        public abstract Builder status(String s);
        /**
         * isTeacher and availability are plain int flags; the sample sends 0 for both.
         */
        public abstract Builder isTeacher(int s);
        public abstract Builder availability(int s);
        public abstract IndexJson build();
    }
}
