/*
 * Reads and writes a six-value work list entry, three longs and three strings, as a JSON object
 * using Gson. The abstract class only forwards constructor arguments upward. Its nested adapter
 * resolves one adapter per property at construction, writes keys in a fixed order, and reads them
 * by name before creating an AutoValue_Getresultlistwork.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Getresultlistwork extends $$AutoValue_Getresultlistwork {

  $AutoValue_Getresultlistwork(
      long currentTime, String checked, long startTime, long endTime, String title, String workId) {
    super(currentTime, checked, startTime, endTime, title, workId);
  }

  /** A gson {@link TypeAdapter<Getresultlistwork> TypeAdapter}. */
  public static final class GsonTypeAdapter extends TypeAdapter<Getresultlistwork> {

    private final TypeAdapter<Long> currentTimeAdapter;
    /**
     * checked and workId are strings in this type while the times are long, so a JSON boolean for
     * checked is read as the text "true" or "false" rather than rejected.
     */
    private final TypeAdapter<String> checkedAdapter;
    private final TypeAdapter<Long> startTimeAdapter;
    private final TypeAdapter<Long> endTimeAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> workIdAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.currentTimeAdapter = gson.getAdapter(Long.class);
      this.checkedAdapter = gson.getAdapter(String.class);
      this.startTimeAdapter = gson.getAdapter(Long.class);
      this.endTimeAdapter = gson.getAdapter(Long.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.workIdAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Getresultlistwork object) throws IOException {
      // Writing null produces a bare JSON null and no object, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("currentTime");
      currentTimeAdapter.write(jsonWriter, object.currentTime());
      jsonWriter.name("checked");
      checkedAdapter.write(jsonWriter, object.checked());
      jsonWriter.name("startTime");
      startTimeAdapter.write(jsonWriter, object.startTime());
      jsonWriter.name("endTime");
      endTimeAdapter.write(jsonWriter, object.endTime());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("workId");
      workIdAdapter.write(jsonWriter, object.workId());
      jsonWriter.endObject();
    }

    @Override
    public Getresultlistwork read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The three times start at 0L, so an entry without startTime or endTime reads them as 0; a
      // JSON null for a time unboxes a null Long and throws NullPointerException.
      long currentTime = 0L;
      String checked = null;
      long startTime = 0L;
      long endTime = 0L;
      String title = null;
      String workId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Matching is exact and case-sensitive: a key such as "WorkId" falls to default and is
        // skipped, leaving workId null.
        switch (_name) {
          case "currentTime":
            currentTime = currentTimeAdapter.read(jsonReader);
            continue;
          case "checked":
            checked = checkedAdapter.read(jsonReader);
            continue;
          case "startTime":
            startTime = startTimeAdapter.read(jsonReader);
            continue;
          case "endTime":
            endTime = endTimeAdapter.read(jsonReader);
            continue;
          case "title":
            title = titleAdapter.read(jsonReader);
            continue;
          case "workId":
            workId = workIdAdapter.read(jsonReader);
            continue;
          default:
            jsonReader.skipValue();
        }
      }
      // Values must follow the constructor's parameter order; swapping startTime and endTime here
      // would compile and silently exchange them, since both are long.
      jsonReader.endObject();
      return new AutoValue_Getresultlistwork(
          currentTime, checked, startTime, endTime, title, workId);
    }
  }
}
