/*
 * Converts WorkListJson values, a list of WorkItemStudent entries plus a status string, to and
 * from JSON with Gson. The adapter fetches a list adapter and a string adapter once. write emits
 * workList and then status. read accepts either key in any order and builds the value class
 * declared here.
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

final class AutoValue_WorkListJson extends $AutoValue_WorkListJson {

  AutoValue_WorkListJson(
      final List<WorkItemStudent> workList,
      final String status) {
    super(workList, status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WorkListJson> {
    private final TypeAdapter<List<WorkItemStudent>> workListAdapter;
    private final TypeAdapter<String> statusAdapter;

    public GsonTypeAdapter(final Gson gson) {
      // The anonymous TypeToken subclass keeps the WorkItemStudent element type at runtime, so
      // Gson reads each list element as that type and not as a generic map.
      this.workListAdapter = gson.getAdapter(new TypeToken<List<WorkItemStudent>>() {});
      this.statusAdapter = gson.getAdapter(String.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final WorkListJson object) throws IOException {
      // A null value becomes a JSON null, the same case that read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("workList");
      this.workListAdapter.write(jsonWriter, object.workList());
      jsonWriter.name("status");
      this.statusAdapter.write(jsonWriter, object.status());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public WorkListJson read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      } else {
        jsonReader.beginObject();
        // A missing workList key leaves an empty immutable list rather than null. An explicit JSON
        // null for workList still sets it to null.
        List<WorkItemStudent> workList = (List<WorkItemStudent>) Collections.<WorkItemStudent>emptyList();
        String status = null;
        while (jsonReader.hasNext()) {
          final String _name = jsonReader.nextName();
          switch (_name) {
            case "workList": {
              workList = this.workListAdapter.read(jsonReader);
              break;
            }
            case "status": {
              status = this.statusAdapter.read(jsonReader);
              break;
            }
            // Any other key is skipped with its whole value.
            default: {
              jsonReader.skipValue();
            }
          }
        }
        jsonReader.endObject();
        return new AutoValue_WorkListJson(
            workList, 
            status);
      }
    }
  }

}
