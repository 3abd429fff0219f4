/*
 * Converts ObjectReport values to and from a JSON object holding an exist number, a question list,
 * and the min, max and average score objects. The constructor resolves one adapter per property up
 * front from the given Gson. Nested MinScore, MaxScore and AverageScore values therefore go
 * through whatever adapters that Gson returns for those types. write emits the five keys in a
 * fixed order, and read accepts them in any order, skips unknown keys, and builds an
 * AutoValue_ObjectReport.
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

abstract class $AutoValue_ObjectReport extends $$AutoValue_ObjectReport {


  $AutoValue_ObjectReport(
      int exist,
      List<ObjectquestionItem> objectquestion,
      MinScore minScore,
      MaxScore maxScore,
      AverageScore averageScore) {
    super(exist, objectquestion, minScore, maxScore, averageScore);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ObjectReport> {

    private final TypeAdapter<Integer> existAdapter;
    private final TypeAdapter<List<ObjectquestionItem>> objectquestionAdapter;
    private final TypeAdapter<MinScore> minScoreAdapter;
    private final TypeAdapter<MaxScore> maxScoreAdapter;
    private final TypeAdapter<AverageScore> averageScoreAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.existAdapter = gson.getAdapter(Integer.class);
      this.objectquestionAdapter = gson.getAdapter(new TypeToken<List<ObjectquestionItem>>() {});
      this.minScoreAdapter = gson.getAdapter(MinScore.class);
      this.maxScoreAdapter = gson.getAdapter(MaxScore.class);
      this.averageScoreAdapter = gson.getAdapter(AverageScore.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, ObjectReport object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("exist");
      existAdapter.write(jsonWriter, object.exist());
      // The objectquestion property travels under the JSON key "question", not under its own name.
      // read must use the same key, or the list is lost on a round trip.
      jsonWriter.name("question");
      objectquestionAdapter.write(jsonWriter, object.objectquestion());
      jsonWriter.name("minScore");
      minScoreAdapter.write(jsonWriter, object.minScore());
      jsonWriter.name("maxScore");
      maxScoreAdapter.write(jsonWriter, object.maxScore());
      jsonWriter.name("averageScore");
      averageScoreAdapter.write(jsonWriter, object.averageScore());
      jsonWriter.endObject();
    }

    @Override
    public ObjectReport read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These are the defaults for absent keys: exist is 0, the question list is an empty
      // immutable list, and each score object is null. If a key repeats, its last value is kept.
      int readExist = 0;
      List<ObjectquestionItem> readObjectquestion = Collections.emptyList();
      MinScore readMinScore = null;
      MaxScore readMaxScore = null;
      AverageScore readAverageScore = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "exist": {
            readExist = existAdapter.read(jsonReader);
            break;
          }
          case "question": {
            readObjectquestion = objectquestionAdapter.read(jsonReader);
            break;
          }
          case "minScore": {
            readMinScore = minScoreAdapter.read(jsonReader);
            break;
          }
          case "maxScore": {
            readMaxScore = maxScoreAdapter.read(jsonReader);
            break;
          }
          case "averageScore": {
            readAverageScore = averageScoreAdapter.read(jsonReader);
            break;
          }
          // skipValue also skips any nested object or array whole, which leaves the reader
          // positioned at the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // This step is needed after the loop so the reader leaves this object fully consumed for the
      // caller.
      jsonReader.endObject();
      return new AutoValue_ObjectReport(
          readExist,
          readObjectquestion,
          readMinScore,
          readMaxScore,
          readAverageScore);
    }
  }

}
