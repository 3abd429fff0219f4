/*
 * Converts MaxScore values to and from a JSON object with the keys "score" and "user", using
 * Gson's streaming API. The Integer and List<UserItem> adapters are looked up once from the given
 * Gson when the adapter is constructed. write emits the two keys in a fixed order. read accepts
 * them in any order, skips unknown keys, and then builds an AutoValue_MaxScore.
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

abstract class $AutoValue_MaxScore extends $$AutoValue_MaxScore {


  $AutoValue_MaxScore(
      int score,
      List<UserItem> user) {
    super(score, user);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<MaxScore> {

    private final TypeAdapter<Integer> scoreAdapter;
    private final TypeAdapter<List<UserItem>> userAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.scoreAdapter = gson.getAdapter(Integer.class);
      this.userAdapter = gson.getAdapter(new TypeToken<List<UserItem>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, MaxScore object) throws IOException {
      // A null value is written as JSON null, and read turns that back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("score");
      scoreAdapter.write(jsonWriter, object.score());
      jsonWriter.name("user");
      userAdapter.write(jsonWriter, object.user());
      jsonWriter.endObject();
    }

    @Override
    public MaxScore read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These are the defaults for absent keys: a missing score reads as 0 and a missing user list
      // as an empty immutable list. If a key repeats, its last value is kept.
      int readScore = 0;
      List<UserItem> readUser = Collections.emptyList();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "score": {
            readScore = scoreAdapter.read(jsonReader);
            break;
          }
          case "user": {
            readUser = userAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_MaxScore(
          readScore,
          readUser);
    }
  }

}
