/*
 * Immutable reading value that pairs top-level text and media strings with a list of ContentBean
 * explanation entries. Its JSON keys match the capitalised method names, such as "ClassId" and
 * "Title_CN". No property is @Nullable, so AutoValue rejects a null for any string or list,
 * including those inside each ContentBean.
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class ReadJson {


    public static TypeAdapter<ReadJson> typeAdapter(Gson gson) {
        return new AutoValue_ReadJson.GsonTypeAdapter(gson);
    }

    public abstract String ClassId();

    public abstract String Que();

    public abstract String Sup();

    public abstract String Img();

    public abstract String Mp3();

    public abstract String Title();

    public abstract String Title_CN();

    public abstract  String Type();

    public abstract  String Type_Slave();


    public abstract List<ContentBean> Content();


    @AutoValue
    public static abstract  class ContentBean {
        /**
         * The generated nested class is named AutoValue_ReadJson_ContentBean, with the outer and
         * inner names joined by an underscore.
         */
        public static TypeAdapter<ContentBean> typeAdapter(Gson gson) {
            return new com.calmera.be.bigs.bean.AutoValue_ReadJson_ContentBean.GsonTypeAdapter(gson);
        }

        public abstract String Explain();

        public abstract String Explain_cn();

        public abstract String Explain_img();

        public abstract String Explain_mp3();

        public abstract String Explain_mp3text();

    }
}
