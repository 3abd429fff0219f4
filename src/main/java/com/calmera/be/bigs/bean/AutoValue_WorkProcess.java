/*
 * Converts WorkProcess values, a list of WorkProcess.WorkListItem entries plus a Summary, to and
 * from JSON with Gson. Both adapters come from the Gson passed to the constructor. write emits
 * workList and then summary. read takes the keys in any order, skips unknown ones and builds the
 * value class declared here.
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

final class AutoValue_WorkProcess extends $AutoValue_WorkProcess {

  AutoValue_WorkProcess(
      final List<WorkProcess.WorkListItem> workList,
      final Summary summary) {
    super(workList, summary);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WorkProcess> {
    private final TypeAdapter<List<WorkProcess.WorkListItem>> workListAdapter;
    private final TypeAdapter<Summary> summaryAdapter;

    public GsonTypeAdapter(final Gson gson) {
      // The TypeToken keeps the element type WorkProcess.WorkListItem, so Gson reads list elements
      // as that type and not as generic maps.
      this.workListAdapter = gson.getAdapter(new TypeToken<List<WorkProcess.WorkListItem>>() {});
      // How Summary is read and written depends on whatever adapter this Gson instance resolves
      // for that class.
      this.summaryAdapter = gson.getAdapter(Summary.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final WorkProcess object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("workList");
      this.workListAdapter.write(jsonWriter, object.workList());
      jsonWriter.name("summary");
      this.summaryAdapter.write(jsonWriter, object.summary());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public WorkProcess read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      } else {
        jsonReader.beginObject();
        // Without a workList key the list stays an empty immutable list. A JSON null for the key
        // still makes it null.
        List<WorkProcess.WorkListItem> workList = (List<WorkProcess.WorkListItem>) Collections.<WorkProcess.WorkListItem>emptyList();
        // With no summary key in the input, summary stays null.
        Summary summary = null;
        while (jsonReader.hasNext()) {
          final String _name = jsonReader.nextName();
          switch (_name) {
            case "workList": {
              workList = this.workListAdapter.read(jsonReader);
              break;
            }
            case "summary": {
              summary = this.summaryAdapter.read(jsonReader);
              break;
            }
            default: {
              jsonReader.skipValue();
            }
          }
        }
        jsonReader.endObject();
        return new AutoValue_WorkProcess(
            workList, 
            summary);
      }
    }
  }

}
