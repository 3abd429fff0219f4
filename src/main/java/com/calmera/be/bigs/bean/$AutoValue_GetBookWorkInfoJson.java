/*
 * Converts a book work info response between JSON and its value class: a Bookworkinfowork object
 * under "work", a status string, and a list of BookworkinfoquestionItem under "question". The Java
 * property names differ from the JSON keys, so the mapping lives in the string literals of write
 * and read, and those must be changed together. Nested types are handled by the adapters Gson
 * supplies for them.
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

abstract class $AutoValue_GetBookWorkInfoJson extends $$AutoValue_GetBookWorkInfoJson {

  $AutoValue_GetBookWorkInfoJson(
      Bookworkinfowork bookworkinfowork,
      String status,
      List<BookworkinfoquestionItem> bookworkinfoquestion) {
    super(bookworkinfowork, status, bookworkinfoquestion);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GetBookWorkInfoJson> {
    private final TypeAdapter<Bookworkinfowork> bookworkinfoworkAdapter;
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<List<BookworkinfoquestionItem>> bookworkinfoquestionAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The work object is delegated to whatever adapter Gson has for Bookworkinfowork, so its
      // field layout is decided there rather than here.
      this.bookworkinfoworkAdapter = gson.getAdapter(Bookworkinfowork.class);
      this.statusAdapter = gson.getAdapter(String.class);
      this.bookworkinfoquestionAdapter = gson.getAdapter(new TypeToken<List<BookworkinfoquestionItem>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, GetBookWorkInfoJson object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
      } else {
        jsonWriter.beginObject();
        jsonWriter.name("work");
        bookworkinfoworkAdapter.write(jsonWriter, object.bookworkinfowork());
        jsonWriter.name("status");
        statusAdapter.write(jsonWriter, object.status());
        // The list is written under "question" even though the accessor is bookworkinfoquestion,
        // and read expects the same key.
        jsonWriter.name("question");
        bookworkinfoquestionAdapter.write(jsonWriter, object.bookworkinfoquestion());
        jsonWriter.endObject();
      }
    }

    @Override
    public GetBookWorkInfoJson read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Bookworkinfowork bookworkinfowork = null;
      String status = null;
      // A response without "question" yields an immutable empty list, while one without "work"
      // leaves bookworkinfowork null.
      List<BookworkinfoquestionItem> bookworkinfoquestion = Collections.emptyList();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "work":
            bookworkinfowork = bookworkinfoworkAdapter.read(jsonReader);
            break;
          case "status":
            status = statusAdapter.read(jsonReader);
            break;
          case "question":
            bookworkinfoquestion = bookworkinfoquestionAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_GetBookWorkInfoJson(bookworkinfowork, status, bookworkinfoquestion);
    }
  }
}
