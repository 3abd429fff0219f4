/*
 * Immutable listening record read by its generated Gson adapter. The accessors use the exact
 * capitalized JSON keys, such as Title, Mp3 and Lrc, so no @SerializedName is needed.
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 lrc
 Title_Mp3
 Title
 Mp3
 Title_CN
 */
@AutoValue
public abstract class ListenJson {

    public static TypeAdapter<ListenJson> typeAdapter(Gson gson) {
        return new AutoValue_ListenJson.GsonTypeAdapter(gson);
    }

    public abstract String Title();

    public abstract String Title_CN();

    public abstract String Mp3();

    public abstract String Img();

public abstract String Type();
public abstract String Lrc();
public abstract String Title_Mp3();
public abstract String ClassId();
public abstract String Que();
public abstract String Sup();
public abstract String Type_Slave();

}
