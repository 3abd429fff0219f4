/*
 * Converts UserItem values to and from JSON objects whose keys are snake_case (user_id, user_name
 * and user_icon), while the accessors keep camelCase names. The class forwards its three strings
 * to its superclass. The nested adapter resolves a String adapter for each field once, writes the
 * keys in a fixed order, and reads them in any order before building an AutoValue_UserItem.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_UserItem extends $$AutoValue_UserItem {

  $AutoValue_UserItem(
      String userId,
      String userName,
      String userIcon) {
    super(userId, userName, userIcon);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserItem> {

    private final TypeAdapter<String> userIdAdapter;
    private final TypeAdapter<String> userNameAdapter;
    private final TypeAdapter<String> userIconAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.userIdAdapter = gson.getAdapter(String.class);
      this.userNameAdapter = gson.getAdapter(String.class);
      this.userIconAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, UserItem object) throws IOException {
      // A null UserItem is written as a JSON null rather than an empty object, which matches the
      // null check at the start of read.
      if (object == null) {
        jsonWriter.nullValue();
      } else {
        jsonWriter.beginObject();
        jsonWriter.name("user_id");
        userIdAdapter.write(jsonWriter, object.userId());
        jsonWriter.name("user_name");
        userNameAdapter.write(jsonWriter, object.userName());
        jsonWriter.name("user_icon");
        userIconAdapter.write(jsonWriter, object.userIcon());
        jsonWriter.endObject();
      }
    }

    @Override
    public UserItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // All three fields start as null, so a missing key or an explicit JSON null reaches the
      // AutoValue_UserItem constructor as null for that field.
      String userId = null;
      String userName = null;
      String userIcon = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "user_id": {
            userId = userIdAdapter.read(jsonReader);
            break;
          }
          case "user_name": {
            userName = userNameAdapter.read(jsonReader);
            break;
          }
          case "user_icon": {
            userIcon = userIconAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserItem(
          userId,
          userName,
          userIcon);
    }
  }

}
