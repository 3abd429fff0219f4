/*
 * Converts BookworkinfoquestionItem values to and from JSON objects through a Gson TypeAdapter,
 * and passes the seven constructor values straight to its superclass. The adapter fetches one
 * delegate adapter per property from the Gson instance up front, then write emits the properties
 * in a fixed order and read fills local defaults from whatever keys appear before building an
 * AutoValue_BookworkinfoquestionItem. JSON key names differ from the accessor names for two
 * properties: "answer" carries bookworkinfoanswer and "content" carries contents.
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

abstract class $AutoValue_BookworkinfoquestionItem extends $$AutoValue_BookworkinfoquestionItem {

  $AutoValue_BookworkinfoquestionItem(
      int questionId,
      String description,
      List<List<List<String>>> bookworkinfoanswer,
      List<Content> contents,
      String tag,
      int type,
      String title) {
    super(questionId, description, bookworkinfoanswer, contents, tag, type, title);
  }

  /**
   * Instances hold only the delegate adapters, so one adapter can be reused for many reads and
   * writes.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<BookworkinfoquestionItem> {
    private final TypeAdapter<Integer> questionIdAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<List<List<List<String>>>> bookworkinfoanswerAdapter;
    private final TypeAdapter<List<Content>> contentsAdapter;
    private final TypeAdapter<String> tagAdapter;
    private final TypeAdapter<Integer> typeAdapter;
    private final TypeAdapter<String> titleAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.questionIdAdapter = gson.getAdapter(Integer.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the nested generic type, so Gson picks adapters for
      // each level of list down to String, not raw lists.
      this.bookworkinfoanswerAdapter = gson.getAdapter(new TypeToken<List<List<List<String>>>>() {});
      this.contentsAdapter = gson.getAdapter(new TypeToken<List<Content>>() {});
      this.tagAdapter = gson.getAdapter(String.class);
      this.typeAdapter = gson.getAdapter(Integer.class);
      this.titleAdapter = gson.getAdapter(String.class);
    }
    @Override
    public void write(JsonWriter jsonWriter, BookworkinfoquestionItem object) throws IOException {
      // A null item becomes a JSON null and read turns a JSON null back into a null item, so the
      // two directions match on null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("questionId");
      questionIdAdapter.write(jsonWriter, object.questionId());
      jsonWriter.name("description");
      descriptionAdapter.write(jsonWriter, object.description());
      // The key written here, "answer", has to match the case label in read, or a written object
      // would not read back the same.
      jsonWriter.name("answer");
      bookworkinfoanswerAdapter.write(jsonWriter, object.bookworkinfoanswer());
      jsonWriter.name("content");
      contentsAdapter.write(jsonWriter, object.contents());
      jsonWriter.name("tag");
      tagAdapter.write(jsonWriter, object.tag());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.endObject();
    }
    @Override
    public BookworkinfoquestionItem read(JsonReader jsonReader) throws IOException {
      // peek checks the next token without consuming it; nextNull must still consume the null so
      // the reader moves past it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int questionId = 0;
      String description = null;
      // A missing "answer" key leaves an empty list, while a missing "content" key leaves contents
      // null and missing string keys stay null.
      List<List<List<String>>> bookworkinfoanswer = Collections.emptyList();
      List<Content> contents = null;
      String tag = null;
      int type = 0;
      String title = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        switch (name) {
          case "questionId":
              // The Integer adapter returns null for a JSON null, and unboxing that into the int
              // local throws NullPointerException; an absent key just leaves 0.
              questionId = questionIdAdapter.read(jsonReader);
              break;
          case "description":
              description = descriptionAdapter.read(jsonReader);
              break;
          case "answer":
              bookworkinfoanswer = bookworkinfoanswerAdapter.read(jsonReader);
              break;
          case "content":
              contents = contentsAdapter.read(jsonReader);
              break;
          case "tag":
              tag = tagAdapter.read(jsonReader);
              break;
          case "type":
              type = typeAdapter.read(jsonReader);
              break;
          case "title":
              title = titleAdapter.read(jsonReader);
              break;
          // Unknown keys are skipped with their whole value, nested arrays or objects included. If
          // a key repeats, its last value wins.
          default:
              jsonReader.skipValue();
              break;
        }
      }
      jsonReader.endObject();
      // endObject consumes the closing brace first; the collected values, including any nulls, are
      // passed on unchanged.
      return new AutoValue_BookworkinfoquestionItem(questionId, description, bookworkinfoanswer, contents, tag, type, title);
    }
  }
}
