/*
 * Maps SubjectReport values to and from JSON with the streaming Gson API. The class only forwards
 * its six constructor values to its superclass, and its nested adapter does the conversion. The
 * adapter's constructor looks up one delegate adapter per field from the Gson instance. write
 * emits the six keys in a fixed order, and read accepts them in any order and then builds an
 * AutoValue_SubjectReport from whatever it collected.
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

abstract class $AutoValue_SubjectReport extends $$AutoValue_SubjectReport {

  $AutoValue_SubjectReport(
      int exist,
      MinScore minScore,
      int averageTime,
      List<SubjectquestionItem> subjectquestion,
      MaxScore maxScore,
      int averageScore) {
    super(exist, minScore, averageTime, subjectquestion, maxScore, averageScore);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SubjectReport> {

    private final TypeAdapter<Integer> existAdapter;
    private final TypeAdapter<MinScore> minScoreAdapter;
    private final TypeAdapter<Integer> averageTimeAdapter;
    private final TypeAdapter<List<SubjectquestionItem>> subjectquestionAdapter;
    private final TypeAdapter<MaxScore> maxScoreAdapter;
    private final TypeAdapter<Integer> averageScoreAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.existAdapter = gson.getAdapter(Integer.class);
      this.minScoreAdapter = gson.getAdapter(MinScore.class);
      this.averageTimeAdapter = gson.getAdapter(Integer.class);
      // A TypeToken subclass keeps the element type SubjectquestionItem, which a plain List.class
      // lookup would lose to erasure, so each array element is read with the adapter Gson has for
      // SubjectquestionItem.
      this.subjectquestionAdapter = gson.getAdapter(new TypeToken<List<SubjectquestionItem>>() {});
      this.maxScoreAdapter = gson.getAdapter(MaxScore.class);
      this.averageScoreAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, SubjectReport object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
      } else {
        jsonWriter.beginObject();
        jsonWriter.name("exist");
        existAdapter.write(jsonWriter, object.exist());
        jsonWriter.name("minScore");
        minScoreAdapter.write(jsonWriter, object.minScore());
        jsonWriter.name("averageTime");
        averageTimeAdapter.write(jsonWriter, object.averageTime());
        // The accessor is subjectquestion but its JSON key is question, and read matches on the
        // same key, so the two directions stay in step.
        jsonWriter.name("question");
        subjectquestionAdapter.write(jsonWriter, object.subjectquestion());
        jsonWriter.name("maxScore");
        maxScoreAdapter.write(jsonWriter, object.maxScore());
        jsonWriter.name("averageScore");
        averageScoreAdapter.write(jsonWriter, object.averageScore());
        jsonWriter.endObject();
      }
    }

    @Override
    public SubjectReport read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Absent keys leave these defaults: 0 for the three ints, null for minScore and maxScore,
      // and an empty list for subjectquestion, so a report without questions still carries a list.
      // A JSON null under any int key unboxes to a NullPointerException.
      int exist = 0;
      MinScore minScore = null;
      int averageTime = 0;
      List<SubjectquestionItem> subjectquestion = Collections.emptyList();
      MaxScore maxScore = null;
      int averageScore = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "exist": {
            exist = existAdapter.read(jsonReader);
            break;
          }
          case "minScore": {
            minScore = minScoreAdapter.read(jsonReader);
            break;
          }
          case "averageTime": {
            averageTime = averageTimeAdapter.read(jsonReader);
            break;
          }
          case "question": {
            subjectquestion = subjectquestionAdapter.read(jsonReader);
            break;
          }
          case "maxScore": {
            maxScore = maxScoreAdapter.read(jsonReader);
            break;
          }
          case "averageScore": {
            averageScore = averageScoreAdapter.read(jsonReader);
            break;
          }
          // Keys other than the six are consumed with skipValue, so the reader stays positioned at
          // the next name.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SubjectReport(
          exist,
          minScore,
          averageTime,
          subjectquestion,
          maxScore,
          averageScore);
    }
  }

}
