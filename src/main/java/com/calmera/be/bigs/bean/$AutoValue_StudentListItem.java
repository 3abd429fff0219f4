/*
 * Converts StudentListItem values to and from JSON objects with the keys userName, userIcon and
 * userId, using the Gson streaming reader and writer. The class itself only forwards its three
 * constructor values to its superclass. Its nested adapter fetches one delegate adapter per field
 * from the Gson instance once. It then writes the keys in a fixed order, reads them in any order,
 * and builds an AutoValue_StudentListItem once the object closes.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_StudentListItem extends $$AutoValue_StudentListItem {

  $AutoValue_StudentListItem(
      String userName,
      String userIcon,
      int userId) {
    super(userName, userIcon, userId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<StudentListItem> {

    private final TypeAdapter<String> userNameAdapter;
    private final TypeAdapter<String> userIconAdapter;
    private final TypeAdapter<Integer> userIdAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.userNameAdapter = gson.getAdapter(String.class);
      this.userIconAdapter = gson.getAdapter(String.class);
      this.userIdAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, StudentListItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
      } else {
        jsonWriter.beginObject();
        jsonWriter.name("userName");
        userNameAdapter.write(jsonWriter, object.userName());
        jsonWriter.name("userIcon");
        userIconAdapter.write(jsonWriter, object.userIcon());
        jsonWriter.name("userId");
        userIdAdapter.write(jsonWriter, object.userId());
        jsonWriter.endObject();
      }
    }

    @Override
    public StudentListItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String userName = null;
      String userIcon = null;
      // Fields missing from the input keep these starting values: null for the two strings and 0
      // for userId. A JSON null under userId makes the Integer adapter return null, and unboxing
      // it into the int throws NullPointerException.
      int userId = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "userName": {
            userName = userNameAdapter.read(jsonReader);
            break;
          }
          case "userIcon": {
            userIcon = userIconAdapter.read(jsonReader);
            break;
          }
          case "userId": {
            userId = userIdAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, nested values included, so extra fields in the input
          // do not stop the read.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_StudentListItem(
          userName,
          userIcon,
          userId);
    }
  }

}
