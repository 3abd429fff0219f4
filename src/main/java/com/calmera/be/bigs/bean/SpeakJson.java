/*
 * Models one speaking lesson: its title, type values, class id and supporting paths. It also holds
 * a Content list of ContentBean sentences, each with En and Cn text, an audio path, an image, a
 * speaker and an icon. Gson reads each property under its method name as the key.
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class SpeakJson {

    /*
     * 返回数据样式
     * {"Content":[{
     "En":"Our plane is in real trouble!","Img":"","Mp3":"/audio/T5-SR-4A-Cunif-LE/Our plane is in real trouble!.mp3",
     "Cn":"我们现在陷入大麻烦了！",
     "Speaker":"",
     "Icon":"/image/T5-SR-4A-Cunif-LE/Unit2 Travelling far and wide93297(1).jpg"}
     ,
     {"En":"Really?","Img":"",
     "Mp3":"/audio/T5-SR-4A-Cunif-LE/Really/.mp3",
     "Cn":"真的吗？真的，他们决定将飞机降落到离这儿最近的跑道，也就是罗马的这里。机上的人员将分乘公交车去机场。总长？我是总长。我们必须尽快拿回我们的行李。我需要尽快拿到急需的药品。那乘客们呢？他们在哪儿？不要担心！你和你的乘客会在飞机降到地面之前我们把他们送出去,"Speaker":"","Icon":"/image/T5-SR-4A-Cunif-LE/Unit2 Travelling far and wide93297(2).jpg"}],
     "Ques":"","Title":"Travelling far and wide","Type":"2","Title_CN":"","Type_Slave":"1","Sup":"/File/T5-SR-4A-Cunif-LE/ch2/Unit2_2.html","Img":"","ClassId":"52308"}
     */

    public abstract List<ContentBean> Content();
    public abstract String Que();
    public abstract String Title();
    public abstract String Type();
    public abstract String Title_CN();
    public abstract String Type_Slave();
    public abstract String Sup();
    public abstract String Img();
    public abstract String ClassId();
    public abstract String Mp3();

    public static TypeAdapter<SpeakJson> typeAdapter(Gson gson) {
        return new AutoValue_SpeakJson.GsonTypeAdapter(gson);
    }

    @AutoValue
    public abstract static class ContentBean {
        public abstract String En();
        public abstract String Img();
        public abstract String Mp3();
        public abstract String Cn();
        public abstract String Speaker();
        public abstract String Icon();

        public static TypeAdapter<ContentBean> typeAdapter(Gson gson) {
            return new AutoValue_SpeakJson_ContentBean.GsonTypeAdapter(gson);
        }
    }
}
