/*
 * Converts GetbookworkListItem values, three strings and five ints, to and from JSON through
 * Gson's streaming API. The adapter fetches one delegate adapter per property from Gson when it is
 * constructed. write emits every property under its own name. read matches those names in any
 * order, skips unknown keys, and passes the collected values to the AutoValue_GetbookworkListItem
 * constructor. GetBookWorkListJson's list adapter can use this adapter for each element.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_GetbookworkListItem extends $AutoValue_GetbookworkListItem {
  /**
   * Takes the values in the order symbol, res, title, then the five ints, and read passes its
   * locals in that same order.
   */
  AutoValue_GetbookworkListItem(
      final String symbol,
      final String res,
      final String title,
      final int subNum,
      final int workId,
      final int ordinal,
      final int bookId,
      final int objNum) {
    super(symbol, res, title, subNum, workId, ordinal, bookId, objNum);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GetbookworkListItem> {
    private final TypeAdapter<String> symbolAdapter;
    private final TypeAdapter<String> resAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<Integer> subNumAdapter;
    private final TypeAdapter<Integer> workIdAdapter;
    private final TypeAdapter<Integer> ordinalAdapter;
    private final TypeAdapter<Integer> bookIdAdapter;
    private final TypeAdapter<Integer> objNumAdapter;

    /**
     * Each property gets its own delegate, even where the types repeat, and each delegate comes
     * from the Gson passed in, so adapters registered there for String or Integer apply.
     */
    public GsonTypeAdapter(final Gson gson) {
      this.symbolAdapter = gson.getAdapter(String.class);
      this.resAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.subNumAdapter = gson.getAdapter(Integer.class);
      this.workIdAdapter = gson.getAdapter(Integer.class);
      this.ordinalAdapter = gson.getAdapter(Integer.class);
      this.bookIdAdapter = gson.getAdapter(Integer.class);
      this.objNumAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(final JsonWriter jsonWriter,
        final GetbookworkListItem object) throws IOException {
      // A null item is written as a JSON null, so null elements inside a list survive a round
      // trip.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("symbol");
      symbolAdapter.write(jsonWriter, object.symbol());
      jsonWriter.name("res");
      resAdapter.write(jsonWriter, object.res());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("subNum");
      subNumAdapter.write(jsonWriter, object.subNum());
      jsonWriter.name("workId");
      workIdAdapter.write(jsonWriter, object.workId());
      jsonWriter.name("ordinal");
      ordinalAdapter.write(jsonWriter, object.ordinal());
      jsonWriter.name("bookId");
      bookIdAdapter.write(jsonWriter, object.bookId());
      jsonWriter.name("objNum");
      objNumAdapter.write(jsonWriter, object.objNum());
      jsonWriter.endObject();
    }

    @Override
    public GetbookworkListItem read(final JsonReader jsonReader) throws IOException {
      // The JSON null is consumed so that the next read in an enclosing array starts at the
      // following element.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String symbol = null;
      String res = null;
      String title = null;
      // Missing int keys stay 0, so {"title":"A","workId":7} gives workId 7, with subNum, ordinal,
      // bookId and objNum all 0, and symbol and res null.
      int subNum = 0;
      int workId = 0;
      int ordinal = 0;
      int bookId = 0;
      int objNum = 0;
      while (jsonReader.hasNext()) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        final String _name = jsonReader.nextName();
        switch (_name) {
          case "symbol": {
            symbol = symbolAdapter.read(jsonReader);
            break;
          }
          case "res": {
            res = resAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "subNum": {
            // The delegate's Integer is unboxed, so each int field has to hold a number.
            subNum = subNumAdapter.read(jsonReader);
            break;
          }
          case "workId": {
            workId = workIdAdapter.read(jsonReader);
            break;
          }
          case "ordinal": {
            ordinal = ordinalAdapter.read(jsonReader);
            break;
          }
          case "bookId": {
            bookId = bookIdAdapter.read(jsonReader);
            break;
          }
          case "objNum": {
            objNum = objNumAdapter.read(jsonReader);
            break;
          }
          // An unrecognized key has its value skipped whole, and reading continues with the next
          // key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GetbookworkListItem(
          symbol,
          res,
          title,
          subNum,
          workId,
          ordinal,
          bookId,
          objNum);
    }
  }
}
