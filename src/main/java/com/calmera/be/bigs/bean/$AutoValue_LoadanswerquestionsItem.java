/*
 * Maps an entry of four strings and one nested Content value to and from a JSON object with
 * lowercase keys. The abstract class hands all five values to its superclass constructor. The
 * nested Gson adapter passes the "content" object to whatever adapter Gson holds for Content,
 * reads keys in any order, skips unknown ones, and builds an AutoValue_LoadanswerquestionsItem.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_LoadanswerquestionsItem extends $$AutoValue_LoadanswerquestionsItem {
  $AutoValue_LoadanswerquestionsItem(
      String questionId,
      Content loadanswercontent,
      String description,
      String tag,
      String type) {
    super(questionId, loadanswercontent, description, tag, type);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LoadanswerquestionsItem> {
    private final TypeAdapter<String> questionIdAdapter;
    private final TypeAdapter<Content> loadanswercontentAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<String> tagAdapter;
    private final TypeAdapter<String> typeAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.questionIdAdapter = gson.getAdapter(String.class);
      // The adapter for Content is fetched once, when this adapter is built, and is reused for
      // every read and write.
      this.loadanswercontentAdapter = gson.getAdapter(Content.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.tagAdapter = gson.getAdapter(String.class);
      this.typeAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, LoadanswerquestionsItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("questionId");
      questionIdAdapter.write(jsonWriter, object.questionId());
      // The value from loadanswercontent() is written under the key "content", and read maps that
      // same key back into it, so renaming the key means changing both methods.
      jsonWriter.name("content");
      loadanswercontentAdapter.write(jsonWriter, object.loadanswercontent());
      jsonWriter.name("description");
      descriptionAdapter.write(jsonWriter, object.description());
      jsonWriter.name("tag");
      tagAdapter.write(jsonWriter, object.tag());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.endObject();
    }

    @Override
    public LoadanswerquestionsItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every value starts as null, so a missing key, or an explicit JSON null read through the
      // String adapter, reaches the constructor as null.
      String questionId = null;
      Content loadanswercontent = null;
      String description = null;
      String tag = null;
      String type = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "questionId" : {
            questionId = questionIdAdapter.read(jsonReader);
            break;
          }
          case "content" : {
            loadanswercontent = loadanswercontentAdapter.read(jsonReader);
            break;
          }
          case "description" : {
            description = descriptionAdapter.read(jsonReader);
            break;
          }
          case "tag" : {
            tag = tagAdapter.read(jsonReader);
            break;
          }
          case "type" : {
            type = typeAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skipping the whole value of an unknown key keeps the reader aligned on the next
            // name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The five arguments are positional and four are String, so their order must follow the
      // constructor exactly.
      return new AutoValue_LoadanswerquestionsItem(
          questionId,
          loadanswercontent,
          description,
          tag,
          type);
    }
  }
}
