/*
 * Converts WorkProcess.WorkListItem values, a title and an int completion value, to and from JSON
 * objects with Gson. write always emits workTitle and then isFinished. read accepts the keys in
 * any order, ignores others and builds the value class declared here.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_WorkProcess_WorkListItem extends $AutoValue_WorkProcess_WorkListItem {

  AutoValue_WorkProcess_WorkListItem(
      final String workTitle,
      final int isFinished) {
    super(workTitle, isFinished);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WorkProcess.WorkListItem> {
    private final TypeAdapter<String> workTitleAdapter;
    private final TypeAdapter<Integer> isFinishedAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.workTitleAdapter = gson.getAdapter(String.class);
      // Two adapters, one per property, are fetched once from the given Gson and reused by both
      // read and write.
      this.isFinishedAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final WorkProcess.WorkListItem object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("workTitle");
      this.workTitleAdapter.write(jsonWriter, object.workTitle());
      jsonWriter.name("isFinished");
      // isFinished is written as a JSON number, not as a boolean, because the property is an int.
      this.isFinishedAdapter.write(jsonWriter, object.isFinished());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public WorkProcess.WorkListItem read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      } else {
        jsonReader.beginObject();
        String workTitle = null;
        // Missing keys leave workTitle null and isFinished 0. For example, {"workTitle":"A"} reads
        // as title A with isFinished 0.
        int isFinished = 0;
        while (jsonReader.hasNext()) {
          final String _name = jsonReader.nextName();
          switch (_name) {
            case "workTitle": {
              workTitle = this.workTitleAdapter.read(jsonReader);
              break;
            }
            case "isFinished": {
              // A JSON null here makes the Integer adapter return null, and unboxing it into the
              // int throws NullPointerException.
              isFinished = this.isFinishedAdapter.read(jsonReader);
              break;
            }
            default: {
              jsonReader.skipValue();
            }
          }
        }
        jsonReader.endObject();
        return new AutoValue_WorkProcess_WorkListItem(
            workTitle, 
            isFinished);
      }
    }
  }

}
