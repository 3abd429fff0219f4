/*
 * Reads and writes BookListJson, a JSON object with a status string and two lists of nested beans,
 * bookList and seriesLit, using Gson. The abstract class only forwards its arguments to
 * $$AutoValue_BookListJson. GsonTypeAdapter fetches its three delegate adapters once in its
 * constructor, writes the three properties in a fixed order, and on reading fills them in any
 * order while skipping unknown keys.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class $AutoValue_BookListJson extends $$AutoValue_BookListJson {

  $AutoValue_BookListJson(
      String status,
      List<BookListJson.BookListBean> bookList,
      List<BookListJson.SeriesLitBean> seriesLit) {
    super(status, bookList, seriesLit);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BookListJson> {
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<List<BookListJson.BookListBean>> bookListAdapter;
    private final TypeAdapter<List<BookListJson.SeriesLitBean>> seriesLitAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclasses keep the element types, so Gson can pick adapters for
      // BookListBean and SeriesLitBean.
      this.bookListAdapter = gson.getAdapter(new TypeToken<List<BookListJson.BookListBean>>() {});
      this.seriesLitAdapter = gson.getAdapter(new TypeToken<List<BookListJson.SeriesLitBean>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, BookListJson object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.status());
      jsonWriter.name("bookList");
      bookListAdapter.write(jsonWriter, object.bookList());
      jsonWriter.name("seriesLit");
      seriesLitAdapter.write(jsonWriter, object.seriesLit());
      jsonWriter.endObject();
    }

    @Override
    public BookListJson read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String status = null;
      // The lists default to Collections.emptyList(), so an absent key yields an immutable empty
      // list rather than null, and calling add on it throws UnsupportedOperationException; status
      // has no default and stays null when absent.
      List<BookListJson.BookListBean> bookList = Collections.emptyList();
      List<BookListJson.SeriesLitBean> seriesLit = Collections.emptyList();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "status": {
            status = statusAdapter.read(jsonReader);
            break;
          }
          case "bookList": {
            // An explicit JSON null for this key replaces the empty-list default with null,
            // because the delegate returns null for a null token.
            bookList = bookListAdapter.read(jsonReader);
            break;
          }
          case "seriesLit": {
            seriesLit = seriesLitAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are consumed whole with skipValue so reading continues at the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_BookListJson(status, bookList, seriesLit);
    }
  }

}
