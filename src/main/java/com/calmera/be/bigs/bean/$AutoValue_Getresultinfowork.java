/*
 * Serializes and parses a six-value work record (three long times, two strings and an int id) as a
 * flat JSON object with Gson. The outer abstract class just hands its constructor arguments to its
 * parent. GsonTypeAdapter.write emits every key in declaration order, and read walks the object's
 * members, stores the ones it knows and builds an AutoValue_Getresultinfowork once the closing
 * brace is consumed.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Getresultinfowork extends $$AutoValue_Getresultinfowork {

  $AutoValue_Getresultinfowork(
      long currentTime,
      String workRes,
      long startTime,
      long endTime,
      String title,
      int workId) {
    super(currentTime, workRes, startTime, endTime, title, workId);
  }

  /** A gson {@link TypeAdapter<Getresultinfowork> TypeAdapter}. */
  public static final class GsonTypeAdapter extends TypeAdapter<Getresultinfowork> {

    private final TypeAdapter<Long> currentTimeAdapter;
    private final TypeAdapter<String> workResAdapter;
    private final TypeAdapter<Long> startTimeAdapter;
    private final TypeAdapter<Long> endTimeAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<Integer> workIdAdapter;

    /**
     * Adapters are fetched once here; the Long and Integer ones are boxed types, so write
     * autoboxes each primitive getter and read unboxes the result.
     */
    public GsonTypeAdapter(Gson gson) {
      this.currentTimeAdapter = gson.getAdapter(Long.class);
      this.workResAdapter = gson.getAdapter(String.class);
      this.startTimeAdapter = gson.getAdapter(Long.class);
      this.endTimeAdapter = gson.getAdapter(Long.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.workIdAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Getresultinfowork object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("currentTime");
      currentTimeAdapter.write(jsonWriter, object.currentTime());
      jsonWriter.name("workRes");
      workResAdapter.write(jsonWriter, object.workRes());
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
    public Getresultinfowork read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults for keys that never appear are 0 for the numbers and null for the strings, so
      // {"title":"t","workId":3} yields all three times as 0L.
      long currentTime = 0L;
      String workRes = null;
      long startTime = 0L;
      long endTime = 0L;
      String title = null;
      int workId = 0;
      // Loops until the object's closing brace; a key seen twice is read twice and the later value
      // wins, e.g. workId entries 3 then 5 leave workId 5.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "currentTime":
            currentTime = currentTimeAdapter.read(jsonReader);
            continue;
          case "workRes":
            workRes = workResAdapter.read(jsonReader);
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
          // An unknown key's value must be skipped, whatever its shape, or the next nextName call
          // would meet a value token instead of a name and fail.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_Getresultinfowork(
          currentTime, workRes, startTime, endTime, title, workId);
    }
  }
}
