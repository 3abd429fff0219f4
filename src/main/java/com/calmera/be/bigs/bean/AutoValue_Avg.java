/*
 * Converts Avg values to and from JSON objects with the keys "accuracy" and "questionSum". The
 * write and read methods of GsonTypeAdapter both use the Double adapters that the Gson instance
 * supplies, and reading builds an AutoValue_Avg through the constructor.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Avg extends $AutoValue_Avg {

  AutoValue_Avg(
      double accuracy,
      double questionSum) {
    super(accuracy, questionSum);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Avg> {
    private final TypeAdapter<Double> accuracyAdapter;
    private final TypeAdapter<Double> questionSumAdapter;

    /**
     * Both fields hold the same kind of adapter, Gson's adapter for Double, fetched once here and
     * reused on every call.
     */
    public GsonTypeAdapter(Gson gson) {
      this.accuracyAdapter = gson.getAdapter(Double.class);
      this.questionSumAdapter = gson.getAdapter(Double.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Avg object) throws IOException {
      // A null Avg is written as JSON null rather than as an empty object, and read turns that
      // JSON null back into a null Avg.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("accuracy");
      accuracyAdapter.write(jsonWriter, object.accuracy());
      jsonWriter.name("questionSum");
      questionSumAdapter.write(jsonWriter, object.questionSum());
      jsonWriter.endObject();
    }

    @Override
    public Avg read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Both values start at 0.0, so a key missing from the JSON leaves its value at zero. For
      // example, {"accuracy":0.5} reads as accuracy 0.5 and questionSum 0.0.
      jsonReader.beginObject();
      double accuracy = 0d;
      double questionSum = 0d;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "accuracy": {
            accuracy = accuracyAdapter.read(jsonReader);
            break;
          }
          case "questionSum": {
            questionSum = questionSumAdapter.read(jsonReader);
            break;
          }
          default:
            // Unknown keys are skipped rather than rejected, so extra fields in the JSON do not
            // break parsing.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_Avg(accuracy, questionSum);
    }
  }

}
