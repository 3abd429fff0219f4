package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * {
 "workList": [{
 "workId": 1,
 "bookId": 1,
 "symbol": "A0010001",
 "title": "this is title of the book work, demo",
 "subNum": 9,
 "objNum": 9,
 "res": "TextBookBundle.ashx?UnitId=954614241126819",
 "ordinal":1
 }],
 "status": "success"
 }
 */

@AutoValue
public abstract class GetBookWorkListJson {

    /**
     * This class is not Parcelable, so only the Gson extension runs and its adapter sits in
     * AutoValue_ directly. Adding Parcelable would move it to $AutoValue_.
     */
    public static TypeAdapter<GetBookWorkListJson> typeAdapter(Gson gson) {
        return new AutoValue_GetBookWorkListJson.GsonTypeAdapter(gson);
    }

    /**
     * Each item carries workId, bookId, symbol, title, counts, res and ordinal.
     */
    @SerializedName("workList")
    public abstract List<GetbookworkListItem> getbookworkList();

    @SerializedName("status")
    public abstract String status();
}
