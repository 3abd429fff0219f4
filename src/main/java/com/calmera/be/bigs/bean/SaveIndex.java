/*
 * Records a user's series and book with their icons, the isTeacher value and availability. It can
 * be read from JSON through typeAdapter, whose keys are the method names, or assembled with
 * builder().
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue()
public abstract class SaveIndex {

    /**
     * The user, series and book ids are strings here, so numeric ids must be converted to text
     * before they are set.
     */
    public abstract String userId();
    public abstract int isTeacher();
    public abstract String seriesId();
    public abstract String seriesName();
    public abstract String bookId();
    public abstract String bookName();
    public abstract String status();
    public abstract String seriesIndexIcon();
    public abstract String bookIndexIcon();
    public abstract int availability();

    public static TypeAdapter<SaveIndex> typeAdapter(Gson gson) {
        return new AutoValue_SaveIndex.GsonTypeAdapter(gson);
    }

    /**
     * Every property must be given to the returned Builder before build(); a missing one, or a
     * null string, makes AutoValue throw.
     */
    public static Builder builder() {
        return new $AutoValue_SaveIndex.Builder();
    }

    @AutoValue.Builder
    abstract public static class Builder {
        public abstract Builder userId(String userId);
        public abstract Builder isTeacher(int isTeacher);
        public abstract Builder seriesId(String seriesId);
        public abstract Builder seriesName(String seriesName);
        public abstract Builder bookId(String bookId);
        public abstract Builder bookName(String bookName);
        public abstract Builder status(String status);
        public abstract Builder seriesIndexIcon(String seriesIndexIcon);
        public abstract Builder bookIndexIcon(String bookIndexIcon);
        public abstract Builder availability(int availability);

        public abstract SaveIndex build();
    }
}
