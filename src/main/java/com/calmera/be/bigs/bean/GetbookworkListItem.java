/*
 * Immutable entry of a book work list, decoded by its generated Gson adapter. Each accessor reads
 * the JSON key named in its @SerializedName.
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * {
 "workId": 1,
 "bookId": 1,
 "symbol": "A0010001",
 "title": "this is title of the book work, demo",
 "subNum": 9,
 "objNum": 9,
 "res": "TextBookBundle.ashx?UnitId=954614241126819",
 "ordinal":1
 }
 */
@AutoValue
public abstract class GetbookworkListItem {

    public static TypeAdapter<GetbookworkListItem> typeAdapter(Gson gson) {
        return new AutoValue_GetbookworkListItem.GsonTypeAdapter(gson);
    }

    @SerializedName("workId")
    public abstract int workId();

    @SerializedName("bookId")
    public abstract int bookId();

    /**
     * symbol is kept as a String, so an alphanumeric code such as the sample's A0010001 is
     * returned exactly as sent.
     */
    @SerializedName("symbol")
    public abstract String symbol();

    @SerializedName("title")
    public abstract String title();

    /**
     * subNum and objNum are primitive ints, so the adapter hands them back as plain numbers with
     * no null case.
     */
    @SerializedName("subNum")
    public abstract int subNum();

    @SerializedName("objNum")
    public abstract int objNum();

    /**
     * res holds a relative resource reference, as in the sample, not a full address.
     */
    @SerializedName("res")
    public abstract String res();

    @SerializedName("ordinal")
    public abstract int ordinal();
}
