/*
 * Maps a record of four strings and two lists to and from a JSON object. The lists come from the
 * key "answer1", which holds StudentAnswer2 elements, and the key "answer", which holds arrays of
 * strings. The abstract class forwards all six values to its superclass constructor. The nested
 * Gson adapter writes all six keys, reads them in any order, skips unknown keys and builds an
 * AutoValue_LoadanswerworkResultsItem.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_LoadanswerworkResultsItem extends $$AutoValue_LoadanswerworkResultsItem {
  $AutoValue_LoadanswerworkResultsItem(
      String questionId,
      String userName,
      String type,
      String userId,
      List<StudentAnswer2> loadansweranswer,
      List<List<String>> loadStringAnster) {
    super(questionId, userName, type, userId, loadansweranswer, loadStringAnster);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LoadanswerworkResultsItem> {
    private final TypeAdapter<String> questionIdAdapter;
    private final TypeAdapter<String> userNameAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<String> userIdAdapter;
    private final TypeAdapter<List<StudentAnswer2>> loadansweranswerAdapter;
    /**
     * This adapter handles nested arrays, so [["a","b"],["c"]] reads as a list of two string lists
     * of sizes 2 and 1.
     */
    private final TypeAdapter<List<List<String>>> loadStringAnsterAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.questionIdAdapter = gson.getAdapter(String.class);
      this.userNameAdapter = gson.getAdapter(String.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.userIdAdapter = gson.getAdapter(String.class);
      // Each TypeToken keeps its full generic type, so elements of "answer1" go through Gson's
      // adapter for StudentAnswer2 and elements of "answer" go through a list-of-strings adapter.
      this.loadansweranswerAdapter = gson.getAdapter(new TypeToken<List<StudentAnswer2>>() {});
      this.loadStringAnsterAdapter = gson.getAdapter(new TypeToken<List<List<String>>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, LoadanswerworkResultsItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("questionId");
      questionIdAdapter.write(jsonWriter, object.questionId());
      jsonWriter.name("userName");
      userNameAdapter.write(jsonWriter, object.userName());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("userId");
      userIdAdapter.write(jsonWriter, object.userId());
      // loadansweranswer is written under "answer1" and loadStringAnster under "answer". Read uses
      // the same pairing, so renaming either key means changing both methods.
      jsonWriter.name("answer1");
      loadansweranswerAdapter.write(jsonWriter, object.loadansweranswer());
      jsonWriter.name("answer");
      loadStringAnsterAdapter.write(jsonWriter, object.loadStringAnster());
      jsonWriter.endObject();
    }

    @Override
    public LoadanswerworkResultsItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String questionId = null;
      String userName = null;
      String type = null;
      String userId = null;
      // Both lists stay null rather than empty when their keys are absent, so input holding only
      // "userId" yields null for each list.
      List<StudentAnswer2> loadansweranswer = null;
      List<List<String>> loadStringAnster = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "questionId" : {
            questionId = questionIdAdapter.read(jsonReader);
            break;
          }
          case "userName" : {
            userName = userNameAdapter.read(jsonReader);
            break;
          }
          case "type" : {
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "userId" : {
            userId = userIdAdapter.read(jsonReader);
            break;
          }
          case "answer1" : {
            loadansweranswer = loadansweranswerAdapter.read(jsonReader);
            break;
          }
          case "answer" : {
            loadStringAnster = loadStringAnsterAdapter.read(jsonReader);
            break;
          }
          default: {
            // An unknown key is skipped along with its whole value, so the loop resumes at the
            // next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The arguments are positional and four are String, so their order must follow the
      // constructor exactly.
      return new AutoValue_LoadanswerworkResultsItem(
          questionId,
          userName,
          type,
          userId,
          loadansweranswer,
          loadStringAnster);
    }
  }
}
