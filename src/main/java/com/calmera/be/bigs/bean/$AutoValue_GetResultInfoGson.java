/*
 * Converts a GetResultInfoGson to and from JSON with Gson's streaming API. The nested
 * GsonTypeAdapter asks the Gson instance for one delegate adapter per property when it is
 * constructed, and keeps them for every later call. write and read then go through the four keys
 * "work", "questionList", "user" and "status", passing each value to its delegate. read builds its
 * result through AutoValue_GetResultInfoGson, and the constructor here only forwards the four
 * values to the superclass.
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

@SuppressWarnings("ConstantConditions" )
abstract class $AutoValue_GetResultInfoGson extends $$AutoValue_GetResultInfoGson {
  $AutoValue_GetResultInfoGson(
      final Getresultinfowork getresultinfowork,
      final List<GetresultinfoquestionListItem> getresultinfoquestionList,
      final Getresultinfouser getresultinfouser,
      final String status) {
    super(getresultinfowork, getresultinfoquestionList, getresultinfouser, status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GetResultInfoGson> {

    private final TypeAdapter<Getresultinfowork> getresultinfoworkAdapter;
    private final TypeAdapter<List<GetresultinfoquestionListItem>> getresultinfoquestionListAdapter;
    private final TypeAdapter<Getresultinfouser> getresultinfouserAdapter;
    private final TypeAdapter<String> statusAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.getresultinfoworkAdapter = gson.getAdapter(Getresultinfowork.class);
      // The anonymous TypeToken subclass keeps the element type GetresultinfoquestionListItem at
      // runtime, so each list entry is read and written with that type's own adapter rather than
      // as an untyped value.
      this.getresultinfoquestionListAdapter = gson.getAdapter(new TypeToken<List<GetresultinfoquestionListItem>>() {});
      this.getresultinfouserAdapter = gson.getAdapter(Getresultinfouser.class);
      this.statusAdapter = gson.getAdapter(String.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(final JsonWriter writer, final GetResultInfoGson object)
        throws IOException {
      // A null object is written as JSON null instead of an empty object, and read turns JSON null
      // back into a null result.
      if (object == null) {
        writer.nullValue();
        return;
      }
      // Keys are written in a fixed order, but read matches each key by name, so input may list
      // them in any order.
      writer.beginObject();
      writer.name("work");
      getresultinfoworkAdapter.write(writer, object.getresultinfowork());
      writer.name("questionList");
      getresultinfoquestionListAdapter.write(writer, object.getresultinfoquestionList());
      writer.name("user");
      getresultinfouserAdapter.write(writer, object.getresultinfouser());
      writer.name("status");
      statusAdapter.write(writer, object.status());
      writer.endObject();
    }

    @Override
    public GetResultInfoGson read(final JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      Getresultinfowork getresultinfowork = null;
      // If "questionList" is missing from the input, the result gets an empty list instead of
      // null; the other three properties stay null when their keys are absent.
      List<GetresultinfoquestionListItem> getresultinfoquestionList = Collections.emptyList();
      Getresultinfouser getresultinfouser = null;
      String status = null;
      while (reader.hasNext()) {
        final String _name = reader.nextName();
        switch (_name) {
          case "work": {
            getresultinfowork = getresultinfoworkAdapter.read(reader);
            // continue moves straight to the next key of the while loop, so a matched key never
            // reaches the default branch.
            continue;
          }
          case "questionList": {
            getresultinfoquestionList = getresultinfoquestionListAdapter.read(reader);
            continue;
          }
          case "user": {
            getresultinfouser = getresultinfouserAdapter.read(reader);
            continue;
          }
          case "status": {
            status = statusAdapter.read(reader);
            continue;
          }
          // An unknown key is skipped together with its whole value, nested objects included, so
          // extra fields in the input do not stop parsing.
          default: {
            reader.skipValue();
          }
        }
      }
      // endObject consumes the closing brace, leaving the reader just past this object so an
      // enclosing adapter can go on reading.
      reader.endObject();
      return new AutoValue_GetResultInfoGson(getresultinfowork, getresultinfoquestionList, getresultinfouser, status);
    }
  }

}
