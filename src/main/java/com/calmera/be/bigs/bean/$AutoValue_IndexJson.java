/*
 * Converts a nine-value index record, seven strings and two ints, to and from a JSON object using
 * Gson. The abstract class forwards its constructor arguments to its parent. The nested adapter
 * fetches one adapter per property once, writes every key in a fixed order, and on read matches
 * keys by exact name, skips unknown ones and builds an AutoValue_IndexJson. The key strings in
 * write and in read's switch must stay identical for a value to survive a write followed by a
 * read.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_IndexJson extends $$AutoValue_IndexJson {

  $AutoValue_IndexJson(
      String status,
      String bookId,
      String bookName,
      String bookIndexIcon,
      String seriesId,
      String seriesName,
      String seriesIndexIcon,
      int availability,
      int isTeacher) {
    super(
        status,
        bookId,
        bookName,
        bookIndexIcon,
        seriesId,
        seriesName,
        seriesIndexIcon,
        availability,
        isTeacher);
  }

  /** A gson {@link TypeAdapter<IndexJson> TypeAdapter}. */
  public static final class GsonTypeAdapter extends TypeAdapter<IndexJson> {

    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> bookIdAdapter;
    private final TypeAdapter<String> bookNameAdapter;
    private final TypeAdapter<String> bookIndexIconAdapter;
    private final TypeAdapter<String> seriesIdAdapter;
    private final TypeAdapter<String> seriesNameAdapter;
    private final TypeAdapter<String> seriesIndexIconAdapter;
    private final TypeAdapter<Integer> availabilityAdapter;
    private final TypeAdapter<Integer> isTeacherAdapter;

    /**
     * Seven of the nine lookups request the String adapter; availability and isTeacher use
     * Integer, which boxes on write and must be unboxed on read.
     */
    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.bookIdAdapter = gson.getAdapter(String.class);
      this.bookNameAdapter = gson.getAdapter(String.class);
      this.bookIndexIconAdapter = gson.getAdapter(String.class);
      this.seriesIdAdapter = gson.getAdapter(String.class);
      this.seriesNameAdapter = gson.getAdapter(String.class);
      this.seriesIndexIconAdapter = gson.getAdapter(String.class);
      this.availabilityAdapter = gson.getAdapter(Integer.class);
      this.isTeacherAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * For a non-null record this method calls name for all nine keys; a null string property
     * reaches its adapter, which emits JSON null as the value.
     */
    @Override
    public void write(JsonWriter jsonWriter, IndexJson object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.status());
      jsonWriter.name("bookId");
      bookIdAdapter.write(jsonWriter, object.bookId());
      jsonWriter.name("bookName");
      bookNameAdapter.write(jsonWriter, object.bookName());
      jsonWriter.name("bookIndexIcon");
      bookIndexIconAdapter.write(jsonWriter, object.bookIndexIcon());
      jsonWriter.name("seriesId");
      seriesIdAdapter.write(jsonWriter, object.seriesId());
      jsonWriter.name("seriesName");
      seriesNameAdapter.write(jsonWriter, object.seriesName());
      jsonWriter.name("seriesIndexIcon");
      seriesIndexIconAdapter.write(jsonWriter, object.seriesIndexIcon());
      jsonWriter.name("availability");
      availabilityAdapter.write(jsonWriter, object.availability());
      jsonWriter.name("isTeacher");
      isTeacherAdapter.write(jsonWriter, object.isTeacher());
      jsonWriter.endObject();
    }

    @Override
    public IndexJson read(JsonReader jsonReader) throws IOException {
      // peek inspects the next token without consuming it, so a non-null value stays available for
      // beginObject, while nextNull consumes the null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String status = null;
      String bookId = null;
      String bookName = null;
      String bookIndexIcon = null;
      String seriesId = null;
      String seriesName = null;
      String seriesIndexIcon = null;
      // availability and isTeacher default to 0 when absent, so {"status":"x"} reads both as 0 and
      // every other string as null; a JSON null for either int throws NullPointerException on
      // unboxing.
      int availability = 0;
      int isTeacher = 0;
      // hasNext turns false at the object's closing brace, ending the loop; each pass consumes
      // exactly one name and its value.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "status":
            status = statusAdapter.read(jsonReader);
            continue;
          case "bookId":
            bookId = bookIdAdapter.read(jsonReader);
            continue;
          case "bookName":
            bookName = bookNameAdapter.read(jsonReader);
            continue;
          case "bookIndexIcon":
            bookIndexIcon = bookIndexIconAdapter.read(jsonReader);
            continue;
          case "seriesId":
            seriesId = seriesIdAdapter.read(jsonReader);
            continue;
          case "seriesName":
            seriesName = seriesNameAdapter.read(jsonReader);
            continue;
          case "seriesIndexIcon":
            seriesIndexIcon = seriesIndexIconAdapter.read(jsonReader);
            continue;
          case "availability":
            availability = availabilityAdapter.read(jsonReader);
            continue;
          case "isTeacher":
            isTeacher = isTeacherAdapter.read(jsonReader);
            continue;
          default:
            // skipValue discards an unknown key's value of any shape, e.g. {"extra":{"a":[1,2]}}
            // is passed over whole, keeping the reader aligned for the next name.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_IndexJson(
          status,
          bookId,
          bookName,
          bookIndexIcon,
          seriesId,
          seriesName,
          seriesIndexIcon,
          availability,
          isTeacher);
    }
  }
}
