/*
 * Builds a value type with nine work-item properties and converts it to and from JSON with Gson.
 * The constructor passes every component to its superclass unchanged. The nested GsonTypeAdapter
 * does the JSON work: write emits an object in a fixed order from the accessors, and read collects
 * fields into locals and then calls the concrete subclass constructor. Both directions use one
 * Gson adapter per property, each fetched once when the adapter is created.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_RoomWorkInfoWork extends $$AutoValue_RoomWorkInfoWork {
  $AutoValue_RoomWorkInfoWork(
      String description,
      long currentTime,
      String res,
      int addTime,
      int checked,
      long startTime,
      long endTime,
      String title,
      int workId) {
    super(description, currentTime, res, addTime, checked, startTime, endTime, title, workId);
  }

  /**
   * An instance is tied to the Gson passed in, so each per-property adapter follows whatever that
   * Gson is configured to use for String, Long and Integer.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<RoomWorkInfoWork> {
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<Long> currentTimeAdapter;
    private final TypeAdapter<String> resAdapter;
    private final TypeAdapter<Integer> addTimeAdapter;
    private final TypeAdapter<Integer> checkedAdapter;
    private final TypeAdapter<Long> startTimeAdapter;
    private final TypeAdapter<Long> endTimeAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<Integer> workIdAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.currentTimeAdapter = gson.getAdapter(Long.class);
      this.resAdapter = gson.getAdapter(String.class);
      this.addTimeAdapter = gson.getAdapter(Integer.class);
      this.checkedAdapter = gson.getAdapter(Integer.class);
      this.startTimeAdapter = gson.getAdapter(Long.class);
      this.endTimeAdapter = gson.getAdapter(Long.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.workIdAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * A null bean is written as JSON null. Otherwise the names are written in the same fixed order
     * every time, and primitive accessor results are boxed before they go to the Long and Integer
     * adapters.
     */
    @Override
    public void write(JsonWriter jsonWriter, RoomWorkInfoWork object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("description");
      descriptionAdapter.write(jsonWriter, object.description());
      jsonWriter.name("currentTime");
      currentTimeAdapter.write(jsonWriter, object.currentTime());
      jsonWriter.name("res");
      resAdapter.write(jsonWriter, object.res());
      jsonWriter.name("addTime");
      addTimeAdapter.write(jsonWriter, object.addTime());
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

    /**
     * A leading JSON null is consumed and returns null instead of an object. Properties may appear
     * in any order: absent numbers stay 0, absent strings stay null, an unknown name has its value
     * skipped, and a repeated name overwrites the earlier value. For example,
     * {"workId":7,"extra":[1]} yields workId 7, every other number 0 and every string null.
     */
    @Override
    public RoomWorkInfoWork read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String description = null;
      long currentTime = 0;
      String res = null;
      int addTime = 0;
      int checked = 0;
      long startTime = 0;
      long endTime = 0;
      String title = null;
      int workId = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "description": {
            description = descriptionAdapter.read(jsonReader);
            break;
          }
          case "currentTime": {
            // An explicit JSON null here makes the Long adapter return null, and unboxing that
            // into the long local throws NullPointerException; the other numeric properties behave
            // the same way.
            currentTime = currentTimeAdapter.read(jsonReader);
            break;
          }
          case "res": {
            res = resAdapter.read(jsonReader);
            break;
          }
          case "addTime": {
            addTime = addTimeAdapter.read(jsonReader);
            break;
          }
          case "checked": {
            checked = checkedAdapter.read(jsonReader);
            break;
          }
          case "startTime": {
            startTime = startTimeAdapter.read(jsonReader);
            break;
          }
          case "endTime": {
            endTime = endTimeAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "workId": {
            workId = workIdAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skipping consumes the whole value, including nested arrays or objects, so the next
            // hasNext and nextName see the following property.
            jsonReader.skipValue();
          }
        }
      }
      // endObject needs the closing brace to come next, and the loop ensures this by consuming
      // every name and its value.
      jsonReader.endObject();
      return new AutoValue_RoomWorkInfoWork(
          description,
          currentTime,
          res,
          addTime,
          checked,
          startTime,
          endTime,
          title,
          workId);
    }
  }
}
