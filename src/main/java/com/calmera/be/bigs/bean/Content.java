package com.calmera.be.bigs.bean;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * [
 {"Title":"Excuse me, are you Lingling?",
 "ImgLeft":"",
 "ImgTop":"TextBookBundle.ashx?UnitId=954614241126818",
 "ImgRight":"xy_6\/1-1\/Part C\/Let's talk\/p36-T-2.jpg",
 "Audio":"TextBookBundle.ashx?UnitId=954614241126856",
 "AudioText":"",
 "Video":"TextBookBundle.ashx?UnitId=954614241126858",
 "Text":"",
 "Type":0,
 "QList":
 [
 {
 "Type":0,
 "Ordinal":0,
 "M_Img":"",
 "M_Audio":"xy_6\/1-1\/Part C\/第1段录音\/MP3\/Let's talk3.mp3",
 "M_AudioText":"CDBook1\/Unit7 My birthday\/Lesson37\/paragraph\/Listen one.html",
 "M_Text":null,
 "M_Reverse":0,
 "M_Alternate":null,
 "M_Pause":0,
 "M_Slice":null,
 "M_Guide":null,
 "M_HideIndex":0,
 "M_PauseIndex":0
 },
 {
 "Type":0,
 "Ordinal":1,
 "M_Img":"",
 "M_Audio":"xy_6\/1-1\/Part C\/第1段录音\/MP3\/Let's talk5.mp3",
 "M_AudioText":"CDBook1\/Unit7 My birthday\/Lesson37\/paragraph\/Listen two.html",
 "M_Text":null,
 "M_Reverse":0,
 "M_Alternate":null,
 "M_Pause":0,
 "M_Slice":null,
 "M_Guide":null,
 "M_HideIndex":0,
 "M_PauseIndex":0
 },
 {
 "Type":0,
 "Ordinal":2,
 "M_Img":"",
 "M_Audio":"xy_6\/1-1\/Part C\/第1段录音\/MP3\/Let's talk7.mp3",
 "M_AudioText":"CDBook1\/Unit7 My birthday\/Lesson37\/paragraph\/Listen three.html",
 "M_Text":null,
 "M_Reverse":0,
 "M_Alternate":null,
 "M_Pause":0,
 "M_Slice":null,
 "M_Guide":null,
 "M_HideIndex":0,
 "M_PauseIndex":0
 },
 {
 "Type":0,
 "Ordinal":3,
 "M_Img":"",
 "M_Audio":"xy_6\/1-1\/Part C\/第1段录音\/MP3\/Let's talk9.mp3",
 "M_AudioText":"CDBook1\/Unit7 My birthday\/Lesson37\/paragraph\/Listen four.html",
 "M_Text":null,
 "M_Reverse":0,
 "M_Alternate":null,
 "M_Pause":0,
 "M_Slice":null,
 "M_Guide":null,
 "M_HideIndex":0,
 "M_PauseIndex":0
 }
 ],
 "Questionid":15
 }
 ]
 */
@AutoValue
public abstract class Content implements Parcelable {

    /**
     * Gson finds this static factory to read and write Content. The adapter class is generated
     * from this class's name, so renaming Content means renaming the type here too.
     */
    public static TypeAdapter<Content> typeAdapter(Gson gson) {
        return new $AutoValue_Content.GsonTypeAdapter(gson);
    }

//    QList列表
    @SerializedName("QList") @Nullable
    public abstract List<QListItem> qList();
//    获取种类/子类
    @SerializedName("Type")
    public abstract int type();
//  获取正文
    @SerializedName("Text") @Nullable
    public abstract String text();
//    获取左边图片
    @SerializedName("ImgLeft") @Nullable
    public abstract String imgLeft();
    //    获取右边图片
    @SerializedName("ImgRight") @Nullable
    public abstract String imgRight();
    //    获取顶部图片
    @SerializedName("ImgTop") @Nullable
    public abstract String imgTop();
    //    获取音频
    @SerializedName("Audio") @Nullable
    public abstract String audio();
    //  获取音频文本
    @SerializedName("AudioText") @Nullable
    public abstract String audioText();
//  获取视频
    @SerializedName("Video") @Nullable
    public abstract String video();
    /**
     * The key's casing "Questionid" must match the server exactly. It arrives as a JSON number,
     * e.g. 15.
     */
    @SerializedName("Questionid")
    public abstract int questionid();
//    获取标题
    @SerializedName("Title") @Nullable
    public abstract String title();

}
