/*
 * Immutable, parcelable tree for one book's lessons. The top value holds a status, a book id, an
 * availability int and a list of units. Each unit holds two titles, an id and parts. Each part
 * holds an id, an icon, a title and classes. Each class holds ids, a subject, an icon and ints for
 * score, change time, type and lock state. Every level has its own adapter factory, and only the
 * innermost class also has a builder.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class ClassListJson implements Parcelable {
    public abstract String status();

    public abstract String bookId();

    public abstract int availability();

    /**
     * This top-level classList holds units, while PartListBean.classList holds ClassListBean
     * entries. The same key name therefore carries different element types at the two levels.
     */
    public abstract List<UnitListBean> classList();


    /**
     * On every level of this tree the factory is named TypeAdapter with a capital T, unlike
     * typeAdapter in the other beans, so callers must use this exact name.
     */
    public static TypeAdapter<ClassListJson> TypeAdapter(Gson gson) {
        return new AutoValue_ClassListJson.GsonTypeAdapter(gson);
    }

    /**
     * A unit groups parts under a main title and a subtitle.
     */
    @AutoValue
    public abstract static class UnitListBean implements Parcelable {
        public abstract String mainTitle();

        public abstract String subTitle();

        public abstract String unitId();

        public abstract List<PartListBean> partList();

        public static TypeAdapter<UnitListBean> TypeAdapter(Gson gson) {
            return new AutoValue_ClassListJson_UnitListBean.GsonTypeAdapter(gson);
        }

        /**
         * A part groups the classes shown under one icon and title.
         */
        @AutoValue
        public abstract static class PartListBean implements Parcelable {
            public abstract String partId();

            public abstract String partIcon();

            public abstract String title();

            public abstract List<ClassListBean> classList();

            public static TypeAdapter<PartListBean> TypeAdapter(Gson gson) {
                return new AutoValue_ClassListJson_UnitListBean_PartListBean.GsonTypeAdapter(gson);
            }

            /**
             * The leaf entry of the tree. Apart from score, its type and locked values are plain
             * ints, not booleans or enums.
             */
            @AutoValue
            public abstract static class ClassListBean implements Parcelable {
                public abstract String classId();

                public abstract String subject();

                public abstract String classIcon();

                public abstract int score();

                public abstract int changeTime();

                public abstract String res();

                public abstract int type();

                public abstract int locked();

                /**
                 * No property is nullable, so build throws unless all eight setters, the int ones
                 * included, were called.
                 */
                public static Builder builder() {
                    return new AutoValue_ClassListJson_UnitListBean_PartListBean_ClassListBean.Builder();
                }

                public static TypeAdapter<ClassListBean> TypeAdapter(Gson gson) {
                    return new AutoValue_ClassListJson_UnitListBean_PartListBean_ClassListBean.GsonTypeAdapter(gson);
                }

                @AutoValue.Builder
                public abstract static class Builder {
                    public abstract Builder classId(String classId);

                    public abstract Builder subject(String subject);

                    public abstract Builder classIcon(String classIcon);

                    public abstract Builder score(int score);

                    public abstract Builder changeTime(int changeTime);

                    public abstract Builder res(String res);

                    public abstract Builder type(int type);

                    public abstract Builder locked(int locked);

                    public abstract ClassListBean build();
                }
            }
        }
    }
}
