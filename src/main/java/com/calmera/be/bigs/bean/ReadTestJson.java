/*
 * Immutable test value with a title, an image, audio and a list of ContentBean items, each holding
 * a list of AnsBean entries. JSON keys match the capitalised method names. ContentBean and AnsBean
 * can also be assembled through their builders and passed as Parcelables. The outer value has
 * neither a builder nor Parcelable support.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class ReadTestJson {

    public static TypeAdapter<ReadTestJson> typeAdapter(Gson gson) {
        return new AutoValue_ReadTestJson.GsonTypeAdapter(gson);
    }

    public abstract String Title();

    public abstract String Img();

    public abstract String Title_CN();

    public abstract String Mp3();

    public abstract List<ContentBean> Content();

    @AutoValue
    public abstract static class ContentBean implements Parcelable {
        /**
         * Generated adapter classes join the outer and inner class names with underscores, as in
         * AutoValue_ReadTestJson_ContentBean.
         */
        public static TypeAdapter<ContentBean> typeAdapter(Gson gson) {
            return new AutoValue_ReadTestJson_ContentBean.GsonTypeAdapter(gson);
        }

        public abstract String Type();

        public abstract String Que();

        public abstract String Cn();

        public abstract String Img();

        public abstract String Mp3();

        public abstract String Mp3text();

        public abstract int Right();

        public abstract List<AnsBean> Ans();

        /**
         * Choose is the only optional property in ContentBean. All the others must be non-null,
         * including the Ans list.
         */
        @Nullable
        public abstract String Choose();

        public static Builder builder() {
            return new AutoValue_ReadTestJson_ContentBean.Builder();
        }


        /**
         * build() throws IllegalStateException if any setter other than Choose was not called.
         * Right must be set explicitly, even to 0, because AutoValue tracks whether a primitive
         * was set.
         */
        @AutoValue.Builder
        public abstract static class Builder {

            public abstract Builder Type(String val);

            public abstract Builder Que(String val);


            public abstract Builder Cn(String val);


            public abstract Builder Img(String val);


            public abstract Builder Mp3(String val);


            public abstract Builder Mp3text(String val);


            public abstract Builder Right(int val);


            public abstract Builder Ans(List<AnsBean> val);


            public abstract Builder Choose(String val);


            public abstract ContentBean build();

        }


        /**
         * One answer entry with four required strings: Cn, En, Img and Mp3. Its builder's build()
         * throws unless all four are set, and passing null to any setter throws at once.
         */
        @AutoValue
        public abstract static class AnsBean implements Parcelable {

            public static TypeAdapter<AnsBean> typeAdapter(Gson gson) {
                return new AutoValue_ReadTestJson_ContentBean_AnsBean.GsonTypeAdapter(gson);
            }

            public static Builder builder() {
                return new AutoValue_ReadTestJson_ContentBean_AnsBean.Builder();
            }

            public abstract String Cn();

            public abstract String En();

            public abstract String Img();

            public abstract String Mp3();

            @AutoValue.Builder
            public abstract static class Builder {

                public abstract Builder Cn(String val);

                public abstract Builder En(String val);

                public abstract Builder Img(String val);

                public abstract Builder Mp3(String val);

                public abstract AnsBean build();
            }

        }
    }
}
