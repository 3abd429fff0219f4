/*
 * Status value carrying status and message strings plus two int counters, with a Gson adapter that
 * maps it to a JSON object keyed status, message, used and score. The constructor passes the
 * values to its superclass. write emits the four keys in that fixed order, while read accepts them
 * in any order and skips keys it does not know.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Status extends $AutoValue_Status {

  AutoValue_Status(
      String status,
      String message,
      int used,
      int score) {
    super(status, message, used, score);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Status> {
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> messageAdapter;
    /**
     * The int properties go through the boxed Integer adapter. write autoboxes the accessor
     * results, and read unboxes whatever the adapter returns.
     */
    private final TypeAdapter<Integer> usedAdapter;
    private final TypeAdapter<Integer> scoreAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.usedAdapter = gson.getAdapter(Integer.class);
      this.scoreAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Status object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.status());
      jsonWriter.name("message");
      messageAdapter.write(jsonWriter, object.message());
      jsonWriter.name("used");
      usedAdapter.write(jsonWriter, object.used());
      jsonWriter.name("score");
      scoreAdapter.write(jsonWriter, object.score());
      jsonWriter.endObject();
    }

    @Override
    public Status read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String status = null;
      String message = null;
      // If the "used" or "score" key is absent, that counter stays 0, while absent strings stay
      // null. A repeated key keeps its last value.
      int used = 0;
      int score = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "status": {
            status = statusAdapter.read(jsonReader);
            break;
          }
          case "message": {
            message = messageAdapter.read(jsonReader);
            break;
          }
          case "used": {
            used = usedAdapter.read(jsonReader);
            break;
          }
          case "score": {
            score = scoreAdapter.read(jsonReader);
            break;
          }
          // Skipping consumes the value of an unknown key so the loop can go on to the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Status(
          status,
          message,
          used,
          score);
    }

  }
}
