/*
 * Models one video lesson read by Gson, with the method names as JSON keys, so the lowercase video
 * key maps to video().
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class VideoJson {

    /*
     * 返回数据样式
     *{"Title":"Amazing places 精华",
     "Title_CN":"",
     "Que":"",
     "Type":"6",
     "Type_Slave":"",
     "Mp3":"",
     "video":"/File/T5-SR-6A-RICIC-LE/ch2/Unit3.mp4",
     "Lrc":"",
     "Sup":"",
     "Img":"",
     "ClassId":"9652"}
     */

    public abstract String ClassId();
    public abstract String Title();
    public abstract String Type();
    public abstract String Type_Slave();
    public abstract String Que();
    public abstract String Sup();
    public abstract String Img();
    public abstract String Lrc();
    public abstract String Title_CN();

    public abstract String Title_Mp3();
    public abstract String video();



    public static TypeAdapter<VideoJson> typeAdapter(Gson gson) {
        return new AutoValue_VideoJson.GsonTypeAdapter(gson);
    }
}
