/*
 * Question item with an id, a list of doubles and an ordinal string, plus a Gson adapter that
 * converts it to and from a JSON object keyed questionId, subQuestion and ordinal. The list goes
 * through Gson's List<Double> adapter, so it appears as a JSON array. write emits the keys in a
 * fixed order; read accepts them in any order and skips others.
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

final class AutoValue_SubjectquestionItem extends $AutoValue_SubjectquestionItem {

  AutoValue_SubjectquestionItem(
      String questionId,
      List<Double> subQuestion,
      String ordinal) {
    super(questionId, subQuestion, ordinal);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SubjectquestionItem> {
    private final TypeAdapter<String> questionIdAdapter;
    private final TypeAdapter<List<Double>> subQuestionAdapter;
    private final TypeAdapter<String> ordinalAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.questionIdAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass carries the full List<Double> type to Gson, which a plain
      // class literal cannot express.
      this.subQuestionAdapter = gson.getAdapter(new TypeToken<List<Double>>() {});
      this.ordinalAdapter = gson.getAdapter(String.class);
    }

    @Override public void write(JsonWriter jsonWriter, SubjectquestionItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("questionId");
      questionIdAdapter.write(jsonWriter, object.questionId());
      jsonWriter.name("subQuestion");
      subQuestionAdapter.write(jsonWriter, object.subQuestion());
      jsonWriter.name("ordinal");
      ordinalAdapter.write(jsonWriter, object.ordinal());
      jsonWriter.endObject();
    }

    @Override public SubjectquestionItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String questionId = null;
      // Without a subQuestion key the list stays empty rather than null, while questionId and
      // ordinal stay null. A repeated key keeps its last value.
      List<Double> subQuestion = Collections.emptyList();
      String ordinal = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "questionId": {
            questionId = questionIdAdapter.read(jsonReader);
            break;
          }
          case "subQuestion": {
            subQuestion = subQuestionAdapter.read(jsonReader);
            break;
          }
          case "ordinal": {
            ordinal = ordinalAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped so their values do not break the next nextName call.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SubjectquestionItem(
          questionId,
          subQuestion,
          ordinal);
    }
  }
}
