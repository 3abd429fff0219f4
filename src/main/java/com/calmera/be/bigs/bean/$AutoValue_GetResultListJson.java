/*
 * Converts a GetResultListJson to and from a JSON object with the keys "reportList", "work" and
 * "status". The nested GsonTypeAdapter fetches its three delegate adapters from the given Gson
 * once, in its constructor. write emits the keys in a fixed order, while read accepts them in any
 * order and skips unknown ones. The parsed values are passed to AutoValue_GetResultListJson, and
 * the outer constructor only hands its arguments to the superclass.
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
abstract class $AutoValue_GetResultListJson extends $$AutoValue_GetResultListJson {
  $AutoValue_GetResultListJson(
      final List<GetresultlistreportListItem> getresultlistreportList,
      final Getresultlistwork getresultlistwork,
      final String status) {
    super(getresultlistreportList, getresultlistwork, status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GetResultListJson> {

    private final TypeAdapter<List<GetresultlistreportListItem>> getresultlistreportListAdapter;
    private final TypeAdapter<Getresultlistwork> getresultlistworkAdapter;
    private final TypeAdapter<String> statusAdapter;

    public GsonTypeAdapter(final Gson gson) {
      // The TypeToken subclass keeps the element type GetresultlistreportListItem, which
      // List.class alone would lose, so each report entry goes through its own adapter.
      this.getresultlistreportListAdapter = gson.getAdapter(new TypeToken<List<GetresultlistreportListItem>>() {});
      this.getresultlistworkAdapter = gson.getAdapter(Getresultlistwork.class);
      this.statusAdapter = gson.getAdapter(String.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(final JsonWriter writer, final GetResultListJson object)
        throws IOException {
      // null is written as JSON null, which read maps back to null.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("reportList");
      getresultlistreportListAdapter.write(writer, object.getresultlistreportList());
      writer.name("work");
      getresultlistworkAdapter.write(writer, object.getresultlistwork());
      writer.name("status");
      statusAdapter.write(writer, object.status());
      writer.endObject();
    }

    @Override
    public GetResultListJson read(final JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Defaults for keys that are absent: for example, input {"status":"ok"} yields an empty
      // report list, a null work value and status "ok".
      List<GetresultlistreportListItem> getresultlistreportList = Collections.emptyList();
      Getresultlistwork getresultlistwork = null;
      String status = null;
      while (reader.hasNext()) {
        final String _name = reader.nextName();
        switch (_name) {
          case "reportList": {
            // This assignment replaces the empty-list default with whatever the delegate returns
            // for the value present.
            getresultlistreportList = getresultlistreportListAdapter.read(reader);
            continue;
          }
          case "work": {
            getresultlistwork = getresultlistworkAdapter.read(reader);
            continue;
          }
          case "status": {
            status = statusAdapter.read(reader);
            continue;
          }
          // Unrecognised keys have their value skipped, however deeply nested, so that the next
          // nextName call lands on a key.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // The constructor's argument order is report list, work, status, and it must match this
      // call.
      return new AutoValue_GetResultListJson(getresultlistreportList, getresultlistwork, status);
    }
  }

}
