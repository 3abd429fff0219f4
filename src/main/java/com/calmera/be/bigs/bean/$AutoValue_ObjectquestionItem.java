/*
 * Converts ObjectquestionItem values to and from JSON objects with an integer "average" list, a
 * "recommend" list, and string "questionId" and "ordinal" values. Each property's adapter comes
 * from the Gson passed to the constructor. The recommend list's elements are handled by whatever
 * adapter that Gson returns for ObjectrecommendItem. write emits the keys in a fixed order, and
 * read accepts any order, skipping keys it does not know.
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

abstract class $AutoValue_ObjectquestionItem extends $$AutoValue_ObjectquestionItem {


  $AutoValue_ObjectquestionItem(
      List<Integer> average,
      List<ObjectrecommendItem> objectrecommend,
      String questionId,
      String ordinal) {
    super(average, objectrecommend, questionId, ordinal);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ObjectquestionItem> {

    private final TypeAdapter<List<Integer>> averageAdapter;
    private final TypeAdapter<List<ObjectrecommendItem>> objectrecommendAdapter;
    private final TypeAdapter<String> questionIdAdapter;
    private final TypeAdapter<String> ordinalAdapter;

    public GsonTypeAdapter(Gson gson) {
      // Anonymous TypeToken subclasses keep the element types, because a plain List.class would
      // lose the Integer and ObjectrecommendItem parameters.
      this.averageAdapter = gson.getAdapter(new TypeToken<List<Integer>>() {});
      this.objectrecommendAdapter = gson.getAdapter(new TypeToken<List<ObjectrecommendItem>>() {});
      this.questionIdAdapter = gson.getAdapter(String.class);
      this.ordinalAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, ObjectquestionItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("average");
      averageAdapter.write(jsonWriter, object.average());
      // The objectrecommend property is stored under "recommend". Renaming it means changing this
      // key and the matching case in read together.
      jsonWriter.name("recommend");
      objectrecommendAdapter.write(jsonWriter, object.objectrecommend());
      jsonWriter.name("questionId");
      questionIdAdapter.write(jsonWriter, object.questionId());
      jsonWriter.name("ordinal");
      ordinalAdapter.write(jsonWriter, object.ordinal());
      jsonWriter.endObject();
    }

    @Override
    public ObjectquestionItem read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and becomes a null item, matching write, which emits null for a
      // null item.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Absent list keys default to empty immutable lists, and absent string keys default to null.
      // For a repeated key, the last value is kept.
      List<Integer> readAverage = Collections.emptyList();
      List<ObjectrecommendItem> readObjectrecommend = Collections.emptyList();
      String readQuestionId = null;
      String readOrdinal = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "average": {
            readAverage = averageAdapter.read(jsonReader);
            break;
          }
          case "recommend": {
            readObjectrecommend = objectrecommendAdapter.read(jsonReader);
            break;
          }
          case "questionId": {
            readQuestionId = questionIdAdapter.read(jsonReader);
            break;
          }
          case "ordinal": {
            readOrdinal = ordinalAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ObjectquestionItem(
          readAverage,
          readObjectrecommend,
          readQuestionId,
          readOrdinal);
    }
  }

}
