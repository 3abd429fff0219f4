/*
 * Converts AssessmentPaperInfoJson to and from JSON with Gson, covering ten named properties. The
 * abstract class only forwards its constructor arguments to $$AutoValue_AssessmentPaperInfoJson;
 * GsonTypeAdapter does the JSON work. The adapter looks up one delegate adapter per property in
 * its constructor, and write and read hand each property's value to that delegate. read accepts
 * properties in any order, skips unknown names and leaves absent properties null before building
 * AutoValue_AssessmentPaperInfoJson.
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

abstract class $AutoValue_AssessmentPaperInfoJson extends $$AutoValue_AssessmentPaperInfoJson {

  $AutoValue_AssessmentPaperInfoJson(
      String status,
      String message,
      String title,
      String createdTime,
      String author,
      String description,
      String res,
      List<SetListBean> setList,
      List<BookworkinfoquestionItem> questionList,
      List<Content> questionContent) {
    super(status, message, title, createdTime, author, description, res, setList, questionList, questionContent);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AssessmentPaperInfoJson> {
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> createdTimeAdapter;
    private final TypeAdapter<String> authorAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<String> resAdapter;
    private final TypeAdapter<List<SetListBean>> setListAdapter;
    private final TypeAdapter<List<BookworkinfoquestionItem>> questionListAdapter;
    private final TypeAdapter<List<Content>> questionContentAdapter;
    /**
     * Delegates are fetched once per adapter instance rather than on every call; the anonymous
     * TypeToken subclasses keep the list element types, so Gson picks adapters for SetListBean,
     * BookworkinfoquestionItem and Content instead of treating the lists as raw.
     */
    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.createdTimeAdapter = gson.getAdapter(String.class);
      this.authorAdapter = gson.getAdapter(String.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.resAdapter = gson.getAdapter(String.class);
      this.setListAdapter = gson.getAdapter(new TypeToken<List<SetListBean>>() {});
      this.questionListAdapter = gson.getAdapter(new TypeToken<List<BookworkinfoquestionItem>>() {});
      this.questionContentAdapter = gson.getAdapter(new TypeToken<List<Content>>() {});
    }

    /**
     * A null object becomes JSON null. Otherwise all ten names are written in a fixed order even
     * when a value is null, and the JsonWriter's serializeNulls setting then decides whether such
     * a null member appears in the output.
     */
    @Override
    public void write(JsonWriter jsonWriter, AssessmentPaperInfoJson object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.status());
      jsonWriter.name("message");
      messageAdapter.write(jsonWriter, object.message());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("createdTime");
      createdTimeAdapter.write(jsonWriter, object.createdTime());
      jsonWriter.name("author");
      authorAdapter.write(jsonWriter, object.author());
      jsonWriter.name("description");
      descriptionAdapter.write(jsonWriter, object.description());
      jsonWriter.name("res");
      resAdapter.write(jsonWriter, object.res());
      jsonWriter.name("setList");
      setListAdapter.write(jsonWriter, object.setList());
      jsonWriter.name("questionList");
      questionListAdapter.write(jsonWriter, object.questionList());
      jsonWriter.name("questionContent");
      questionContentAdapter.write(jsonWriter, object.questionContent());
      jsonWriter.endObject();
    }

    @Override
    public AssessmentPaperInfoJson read(JsonReader jsonReader) throws IOException {
      // Top-level JSON null gives a null result; nextNull consumes the token so the reader stays
      // correctly positioned for whatever follows.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every local starts as null, so a property missing from the input, lists included, arrives
      // as null rather than empty.
      String status = null;
      String message = null;
      String title = null;
      String createdTime = null;
      String author = null;
      String description = null;
      String res = null;
      List<SetListBean> setList = null;
      List<BookworkinfoquestionItem> questionList = null;
      List<Content> questionContent = null;
      // Keys are matched one at a time as they arrive; if a key repeats, its last value wins.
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
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "createdTime": {
            createdTime = createdTimeAdapter.read(jsonReader);
            break;
          }
          case "author": {
            author = authorAdapter.read(jsonReader);
            break;
          }
          case "description": {
            description = descriptionAdapter.read(jsonReader);
            break;
          }
          case "res": {
            res = resAdapter.read(jsonReader);
            break;
          }
          case "setList": {
            setList = setListAdapter.read(jsonReader);
            break;
          }
          case "questionList": {
            questionList = questionListAdapter.read(jsonReader);
            break;
          }
          case "questionContent": {
            questionContent = questionContentAdapter.read(jsonReader);
            break;
          }
          // skipValue consumes the whole value of an unknown key, nested objects included, so the
          // next nextName call finds a name and not leftover tokens.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Reached once hasNext reports no more members; it consumes the closing brace before the
      // object is built.
      jsonReader.endObject();
      return new AutoValue_AssessmentPaperInfoJson(status, message, title, createdTime, author, description, res, setList, questionList, questionContent);
    }
  }

}
