/*
 * Converts MinScore values to and from a JSON object with the keys "score" and "user", where the
 * score is a string rather than a number. The String and List<UserItem> adapters are fetched once
 * in the constructor. write emits both keys in a fixed order, while read accepts them in any
 * order, skips other keys, and passes the results to the AutoValue_MinScore constructor.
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

abstract class $AutoValue_MinScore extends $$AutoValue_MinScore {


  $AutoValue_MinScore(
      String score,
      List<UserItem> user) {
    super(score, user);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<MinScore> {

    private final TypeAdapter<String> scoreAdapter;
    private final TypeAdapter<List<UserItem>> userAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.scoreAdapter = gson.getAdapter(String.class);
      this.userAdapter = gson.getAdapter(new TypeToken<List<UserItem>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, MinScore object) throws IOException {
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
    public MinScore read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and mapped to a null MinScore, matching how write handles null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // An absent "score" leaves null here, while an absent "user" leaves an empty immutable list.
      // If a key repeats, its last value wins.
      String readScore = null;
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
      return new AutoValue_MinScore(
          readScore,
          readUser);
    }
  }

}
