/*
 * Converts RoomWorkInfoQuestionListItem values to and from JSON with Gson. The roomWorkInfoAnswer
 * property travels under the JSON key answer as a three-level nested array of strings. questionId,
 * tag, type and title keep their own names. read accepts keys in any order, skips unknown ones and
 * builds an AutoValue_RoomWorkInfoQuestionListItem. write always emits all five keys.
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

abstract class $AutoValue_RoomWorkInfoQuestionListItem extends $$AutoValue_RoomWorkInfoQuestionListItem {

  $AutoValue_RoomWorkInfoQuestionListItem(
      int questionId,
      List<List<List<String>>> roomWorkInfoAnswer,
      String tag,
      int type,
      String title) {
    super(questionId, roomWorkInfoAnswer, tag, type, title);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RoomWorkInfoQuestionListItem> {

    private final TypeAdapter<Integer> questionIdAdapter;
    private final TypeAdapter<List<List<List<String>>>> roomWorkInfoAnswerAdapter;
    private final TypeAdapter<String> tagAdapter;
    private final TypeAdapter<Integer> typeAdapter;
    private final TypeAdapter<String> titleAdapter;

    public GsonTypeAdapter(Gson gson) {
      questionIdAdapter = gson.getAdapter(Integer.class);
      // The TypeToken keeps the full List<List<List<String>>> type. Gson can then read input such
      // as [[["a","b"]],[["c"]]] as lists of lists of strings.
      roomWorkInfoAnswerAdapter = gson.getAdapter(new TypeToken<List<List<List<String>>>>() {});
      tagAdapter = gson.getAdapter(String.class);
      typeAdapter = gson.getAdapter(Integer.class);
      titleAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, RoomWorkInfoQuestionListItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("questionId");
      questionIdAdapter.write(jsonWriter, object.questionId());
      // The key here is answer, not the property name. The case label in read must use the same
      // key.
      jsonWriter.name("answer");
      roomWorkInfoAnswerAdapter.write(jsonWriter, object.roomWorkInfoAnswer());
      jsonWriter.name("tag");
      tagAdapter.write(jsonWriter, object.tag());
      jsonWriter.name("type");
      // type is an int, boxed here for the Integer adapter.
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.endObject();
    }

    @Override
    public RoomWorkInfoQuestionListItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int questionId = 0;
      // Absent keys keep these defaults: 0 for questionId and type, null for tag and title, and an
      // empty list for answer. For example, {"title":"q"} yields questionId 0, type 0 and no
      // answers.
      List<List<List<String>>> roomWorkInfoAnswer = Collections.emptyList();
      String tag = null;
      int type = 0;
      String title = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "questionId": {
            questionId = questionIdAdapter.read(jsonReader);
            break;
          }
          case "answer": {
            roomWorkInfoAnswer = roomWorkInfoAnswerAdapter.read(jsonReader);
            break;
          }
          case "tag": {
            tag = tagAdapter.read(jsonReader);
            break;
          }
          case "type": {
            // The Integer returned by the delegate is unboxed into the int variable.
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped whole, nested arrays included, so the next nextName call
            // lands on a name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RoomWorkInfoQuestionListItem(questionId, roomWorkInfoAnswer, tag, type, title);
    }
  }
}
