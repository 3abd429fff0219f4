/*
 * Listening test made of a title, a Chinese title, audio, an image and a list of ContentBean
 * questions, each with a list of AnsBean options. Each level has its own generated Gson adapter,
 * and the outer adapter relies on them for the nested lists. JSON keys equal the capitalized
 * accessor names.
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 Title_CN();

 Content()[];

 Mp3();

 Img();

 Title();
 */
@AutoValue
public abstract class ListenTestJson {

    public static TypeAdapter<ListenTestJson> typeAdapter(Gson gson) {
        return new AutoValue_ListenTestJson.GsonTypeAdapter(gson);
    }

    public abstract String Title();

    public abstract String Title_CN();

    public abstract String Mp3();

    public abstract String Img();

    public abstract List<ContentBean> Content();

    /**
     * One question, holding media paths, a question text (Que), a translation (Cn), a Type string
     * and an int Right.
     */
    @AutoValue
    public static
    abstract class ContentBean {
        public static TypeAdapter<ContentBean> typeAdapter(Gson gson) {
            return new AutoValue_ListenTestJson_ContentBean.GsonTypeAdapter(gson);
        }
        public abstract String Img();
        public abstract String Type();
        public abstract String Mp3();
        public abstract String Mp3text();
        public abstract String Que();
        public abstract String Cn();

        /**
         * Right is the only primitive in the model, so it cannot come back null.
         */
        public abstract int Right();

        public abstract List<AnsBean> Ans();

        /**
         * One answer option with English and Chinese text plus its own image and audio.
         */
        @AutoValue
        public static abstract
        class AnsBean {
            public static TypeAdapter<AnsBean> typeAdapter(Gson gson) {
                return new AutoValue_ListenTestJson_ContentBean_AnsBean.GsonTypeAdapter(gson);
            }
            public abstract String En();

            public abstract String Cn();

            public abstract String Img();

            public abstract String Mp3();
        }
    }
}
