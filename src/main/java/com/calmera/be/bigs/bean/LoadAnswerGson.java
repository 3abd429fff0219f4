package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * {
 "workRes": "TextBookBundle.ashx?UnitId=954684522071415",
 "workTitle": "标题暂无哦~",
 "workResults": [{
 "answer": {
 "Text": "4|34|62",
 "Img": []
 },
 "questionId": 19
 }],
 "status": "success",
 "questions": [{
 "questionId": "19",
 "type": "Composution",
 "description": "33三三",
 "content": {
 "Title": "Ex6.  Read and write.",
 "ImgLeft": "",
 "ImgTop": "",
 "ImgRight": "",
 "Audio": "",
 "AudioText": "",
 "Video": "",
 "Text": "",
 "Type": 13,
 "Questionid": 19,
 "QList": [{
 "Type": 9,
 "Ordinal": 0,
 "M_Img": "",
 "M_Audio": "",
 "M_AudioText": "",
 "M_Text": "4|34|62"
 }]
 },
 "tag": "0"
 }]
 }
 */
@AutoValue
public abstract class LoadAnswerGson implements Parcelable {

    /**
     * The type is Parcelable, so the Gson adapter lives in the $-prefixed generated class.
     */
    public static TypeAdapter<LoadAnswerGson> typeAdapter(Gson gson) {
        return new $AutoValue_LoadAnswerGson.GsonTypeAdapter(gson);
    }

    @SerializedName("workRes")
    public abstract String workRes();

    @SerializedName("workTitle")
    public abstract String workTitle();

    /**
     * Each result pairs a questionId with an answer, whose Text is pipe-joined, e.g. "4|34|62".
     */
    @SerializedName("workResults")
    public abstract List<LoadanswerworkResultsItem> loadanswerworkResults();

    @SerializedName("status")
    public abstract String status();

    /**
     * Here questionId arrives quoted ("19"), and type is a word rather than a number.
     */
    @SerializedName("questions")
    public abstract List<LoadanswerquestionsItem> loadanswerquestions();
}
