/*
 * Converts WorkListItemDetail values to and from JSON objects with Gson, and supplies the concrete
 * value class that reading builds. The nested adapter fetches one Gson adapter per property when
 * it is constructed. write then streams the eight properties under fixed key names in a fixed
 * order. read walks the keys of an object in whatever order they arrive, keeps the values in local
 * defaults and hands them to the constructor here, which passes them to the superclass.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The constructor has no access modifier, so only code in this package, such as read below, can
 * create instances directly.
 */
final class AutoValue_WorkListItemDetail extends $AutoValue_WorkListItemDetail {

  AutoValue_WorkListItemDetail(
      final long currentTime,
      final int score,
      final int checked,
      final int finished,
      final long endTime,
      final String title,
      final String description,
      final int workId) {
    super(currentTime, score, checked, finished, endTime, title, description, workId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WorkListItemDetail> {
    private final TypeAdapter<Long> currentTimeAdapter;
    private final TypeAdapter<Integer> scoreAdapter;
    private final TypeAdapter<Integer> checkedAdapter;
    private final TypeAdapter<Integer> finishedAdapter;
    private final TypeAdapter<Long> endTimeAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<Integer> workIdAdapter;

    /**
     * Adapters are fetched once here so that read and write need no lookup per call. Properties of
     * the same Java type still get their own field each.
     */
    public GsonTypeAdapter(final Gson gson) {
      this.currentTimeAdapter = gson.getAdapter(Long.class);
      this.scoreAdapter = gson.getAdapter(Integer.class);
      this.checkedAdapter = gson.getAdapter(Integer.class);
      this.finishedAdapter = gson.getAdapter(Integer.class);
      this.endTimeAdapter = gson.getAdapter(Long.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.workIdAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final WorkListItemDetail object)
        throws IOException {
      // A null value is written as a JSON null rather than an empty object, which matches the null
      // branch at the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // The primitive accessors are boxed to Long or Integer for their adapters. Keys are always
      // written in this order, from currentTime first to workId last.
      jsonWriter.beginObject();
      jsonWriter.name("currentTime");
      this.currentTimeAdapter.write(jsonWriter, object.currentTime());
      jsonWriter.name("score");
      this.scoreAdapter.write(jsonWriter, object.score());
      jsonWriter.name("checked");
      this.checkedAdapter.write(jsonWriter, object.checked());
      jsonWriter.name("finished");
      this.finishedAdapter.write(jsonWriter, object.finished());
      jsonWriter.name("endTime");
      this.endTimeAdapter.write(jsonWriter, object.endTime());
      jsonWriter.name("title");
      this.titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("description");
      this.descriptionAdapter.write(jsonWriter, object.description());
      jsonWriter.name("workId");
      this.workIdAdapter.write(jsonWriter, object.workId());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public WorkListItemDetail read(final JsonReader jsonReader) throws IOException {
      // A JSON null gives a null result; nextNull consumes the token so the reader moves past it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      } else {
        jsonReader.beginObject();
        // Defaults for keys absent from the input are 0 for numbers and null for strings. For
        // example, {"score":3} reads as score 3, every other number 0 and both strings null.
        long currentTime = 0;
        int score = 0;
        int checked = 0;
        int finished = 0;
        long endTime = 0;
        String title = null;
        String description = null;
        int workId = 0;
        // Keys may come in any order. A repeated key overwrites the earlier value, because each
        // case simply reassigns its local.
        while (jsonReader.hasNext()) {
          final String _name = jsonReader.nextName();
          switch (_name) {
            case "currentTime": {
              currentTime = this.currentTimeAdapter.read(jsonReader);
              break;
            }
            case "score": {
              // On a JSON null the Integer adapter returns null, and unboxing that into the int
              // local throws NullPointerException. The same happens for every numeric key.
              score = this.scoreAdapter.read(jsonReader);
              break;
            }
            case "checked": {
              checked = this.checkedAdapter.read(jsonReader);
              break;
            }
            case "finished": {
              finished = this.finishedAdapter.read(jsonReader);
              break;
            }
            case "endTime": {
              endTime = this.endTimeAdapter.read(jsonReader);
              break;
            }
            case "title": {
              title = this.titleAdapter.read(jsonReader);
              break;
            }
            case "description": {
              description = this.descriptionAdapter.read(jsonReader);
              break;
            }
            case "workId": {
              workId = this.workIdAdapter.read(jsonReader);
              break;
            }
            // Any unrecognised key is skipped together with its whole value, including nested
            // objects or arrays, so extra fields do not stop parsing.
            default: {
              jsonReader.skipValue();
            }
          }
        }
        jsonReader.endObject();
        return new AutoValue_WorkListItemDetail(
            currentTime, 
            score, 
            checked, 
            finished, 
            endTime, 
            title, 
            description, 
            workId);
      }
    }
  }

}
