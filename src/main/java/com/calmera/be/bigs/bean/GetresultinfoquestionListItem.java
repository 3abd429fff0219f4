package com.calmera.be.bigs.bean;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * {
 "questionId": "15",
 "ordinal": 1,
 "type": 12,
 "tag": "50",
 "level": 0,
 "description": "",
 "score": null,
 "comment": "",
 "recommend": "6",
 "finished": 1,
 "studentAnswer": [
 ["ABCDEFGHIJKLMNOPQRSTUVWXYZ"]
 ],
 "studentAnswer2": null,
 "standardAnswer": null,
 "result": [
 ["-3"]
 ],
 "title": "Ex4. Write the words.",
 "content": {
 "Title": "Ex4. Write the words.",
 "ImgLeft": "",
 "ImgTop": "",
 "ImgRight": "",
 "Audio": null,
 "AudioText": null,
 "Video": null,
 "Text": null,
 "Type": 12,
 "Questionid": 15,
 "QList": [{
 "Type": 11,
 "Ordinal": 0,
 "M_Img": "",
 "M_Audio": "",
 "M_AudioText": "",
 "M_Text": "1|0",
 "M_Reverse": 0,
 "M_Alternate": null,
 "M_Pause": 0,
 "M_Slice": null,
 "M_Guide": null,
 "M_HideIndex": null,
 "M_PauseIndex": 0
 }],
 "inc_Content": []
 }
 }
 */


@AutoValue
public abstract class GetresultinfoquestionListItem implements Parcelable {

    /**
     * The type is Parcelable, so the Gson adapter lives in the $-prefixed generated class.
     */
    public static TypeAdapter<GetresultinfoquestionListItem> typeAdapter(Gson gson) {
        return new $AutoValue_GetresultinfoquestionListItem.GsonTypeAdapter(gson);
    }

    /**
     * The server sends questionId as a quoted string such as "15". Gson's int reading parses
     * numeric strings, so "15" becomes 15.
     */
    @SerializedName("questionId")
    public abstract int questionId();

    @SerializedName("ordinal")
    public abstract int ordinal();

    @SerializedName("type")
    public abstract int type();

    @SerializedName("finished")
    public abstract int finished();

    @SerializedName("level")
    public abstract int level();

    @SerializedName("score")
    public abstract int score();

    /**
     * recommend is also sent quoted, e.g. "6", and reads as 6 the same way.
     */
    @SerializedName("recommend")
    public abstract int recommend();

    @SerializedName("comment") @Nullable
    public abstract String comment();

    @SerializedName("title") @Nullable
    public abstract String title();

    /**
     * content reuses the shared Content type, so its nullable media fields apply here too.
     */
    @SerializedName("content") @Nullable
    public abstract Content getresultinfocontent();

    /**
     * studentAnswer is a list of lists of strings, e.g. [["ABCDEFGHIJKLMNOPQRSTUVWXYZ"]]. It may
     * be null.
     */
    @SerializedName("studentAnswer") @Nullable
    public abstract List<List<String>> studentAnswer();

    @SerializedName("studentAnswer2") @Nullable
    public abstract List<StudentAnswer2> studentAnswer2();

    /**
     * standardAnswer nests three levels deep, one deeper than studentAnswer, and may be null.
     */
    @SerializedName("standardAnswer") @Nullable
    public abstract List<List<List<String>>> standardAnswer();

    /**
     * result holds strings even for numbers, e.g. [["-3"]]. Callers must parse them and handle
     * null.
     */
    @SerializedName("result") @Nullable
    public abstract List<List<String>> getresultinforesult();

}
