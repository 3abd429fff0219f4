/*
 * Immutable value type for a word entry read from JSON: top-level string fields plus a list of
 * ContentBean items, each holding its own strings. Gson reads both levels through the adapters
 * that the two typeAdapter methods return. Both types are Parcelable, so they can be put in an
 * Android Bundle.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;

@AutoValue
public abstract class WordJson implements Parcelable {

    public abstract String Type();
    public abstract String Sup();
    public abstract String Title();
    public abstract String Mp3();
    public abstract String Img();
    public abstract String Type_Slave();
    public abstract String Que();
    public abstract String Title_CN();
    public abstract String ClassId();
    public abstract java.util.List<ContentBean> Content();


    @AutoValue
    public abstract static class ContentBean implements Parcelable{
        public abstract  String Img();
        public abstract  String word();
        public abstract  String mp3();
        public abstract  String explain();
        public abstract  String Cn();
        public abstract  String eg();
        public abstract  String eg_mp3();
        public abstract  String eg_cn();

        public static com.google.gson.TypeAdapter<ContentBean> typeAdapter(Gson gson) {
            return new AutoValue_WordJson_ContentBean.GsonTypeAdapter(gson);
        }
    }

    public static com.google.gson.TypeAdapter<WordJson> typeAdapter(Gson gson) {
        return new AutoValue_WordJson.GsonTypeAdapter(gson);
    }
}
