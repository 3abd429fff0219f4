/*
 * Converts ObjectrecommendItem values to and from JSON objects with the snake_case keys "user_id"
 * and "user_name", both read and written as strings. A JSON null in place of the object reads back
 * as null.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ObjectrecommendItem extends $$AutoValue_ObjectrecommendItem {


  $AutoValue_ObjectrecommendItem(
      String userId,
      String userName) {
    super(userId, userName);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ObjectrecommendItem> {

    private final TypeAdapter<String> userIdAdapter;
    private final TypeAdapter<String> userNameAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.userIdAdapter = gson.getAdapter(String.class);
      this.userNameAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, ObjectrecommendItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON keys differ from the property names. write and the cases in read must spell the
      // same keys, or read treats the values as unknown and drops them.
      jsonWriter.name("user_id");
      userIdAdapter.write(jsonWriter, object.userId());
      jsonWriter.name("user_name");
      userNameAdapter.write(jsonWriter, object.userName());
      jsonWriter.endObject();
    }

    @Override
    public ObjectrecommendItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A missing key leaves its value null, and that null is handed to the constructor. If a key
      // repeats, the last value is kept.
      String readUserId = null;
      String readUserName = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "user_id": {
            readUserId = userIdAdapter.read(jsonReader);
            break;
          }
          case "user_name": {
            readUserName = userNameAdapter.read(jsonReader);
            break;
          }
          default: {
            // The value of any other key, including a nested object or array, is skipped whole.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ObjectrecommendItem(
          readUserId,
          readUserName);
    }
  }

}
