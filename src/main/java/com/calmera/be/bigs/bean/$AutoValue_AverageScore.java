/*
 * Reads and writes an AverageScore as a JSON object holding a double score and an int level,
 * through Gson adapters looked up once in the GsonTypeAdapter constructor. The abstract class only
 * passes both values to its superclass constructor.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_AverageScore extends $$AutoValue_AverageScore {

  $AutoValue_AverageScore(
      double score,
      int level) {
    super(score, level);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AverageScore> {
    private final TypeAdapter<Double> scoreAdapter;
    private final TypeAdapter<Integer> levelAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.scoreAdapter = gson.getAdapter(Double.class);
      this.levelAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, AverageScore object) throws IOException {
      // A null object is written as JSON null instead of an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("score");
      scoreAdapter.write(jsonWriter, object.score());
      jsonWriter.name("level");
      levelAdapter.write(jsonWriter, object.level());
      jsonWriter.endObject();
    }

    @Override
    public AverageScore read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults stand in for absent keys, so a missing score or level reads as 0 and cannot
      // be told apart from an explicit zero.
      double score = 0.0;
      int level = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "score": {
            // The adapter's boxed result is unboxed into a primitive, so score and level must be
            // numbers in the input; a JSON null here ends in a NullPointerException.
            score = scoreAdapter.read(jsonReader);
            break;
          }
          case "level": {
            level = levelAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, so extra server fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AverageScore(score, level);
    }
  }

}
