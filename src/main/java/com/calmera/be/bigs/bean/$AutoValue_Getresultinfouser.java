/*
 * Converts a record of three values, two strings and an int, to and from a JSON object through
 * Gson. The abstract class only forwards its constructor arguments to its parent. Its nested
 * adapter writes the three keys in a fixed order, reads them back in any order, and builds a new
 * AutoValue_Getresultinfouser.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Getresultinfouser extends $$AutoValue_Getresultinfouser {

  $AutoValue_Getresultinfouser(String userName, String userIcon, int userId) {
    super(userName, userIcon, userId);
  }

  /** A gson {@link TypeAdapter<Getresultinfouser> TypeAdapter}. */
  public static final class GsonTypeAdapter extends TypeAdapter<Getresultinfouser> {

    private final TypeAdapter<String> userNameAdapter;
    private final TypeAdapter<String> userIconAdapter;
    private final TypeAdapter<Integer> userIdAdapter;

    /**
     * Looks up one adapter per property when the adapter is built, so every read and write reuses
     * them; both name fields request the String adapter.
     */
    public GsonTypeAdapter(Gson gson) {
      this.userNameAdapter = gson.getAdapter(String.class);
      this.userIconAdapter = gson.getAdapter(String.class);
      this.userIdAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Getresultinfouser object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("userName");
      userNameAdapter.write(jsonWriter, object.userName());
      jsonWriter.name("userIcon");
      userIconAdapter.write(jsonWriter, object.userIcon());
      jsonWriter.name("userId");
      userIdAdapter.write(jsonWriter, object.userId());
      jsonWriter.endObject();
    }

    @Override
    public Getresultinfouser read(JsonReader jsonReader) throws IOException {
      // A leading JSON null is consumed and yields a null result, which mirrors write emitting
      // null for a null object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String userName = null;
      String userIcon = null;
      // Keys missing from the input keep these defaults, so {"userName":"a"} gives userIcon null
      // and userId 0; a JSON null for userId unboxes a null Integer and throws
      // NullPointerException.
      int userId = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "userName":
            userName = userNameAdapter.read(jsonReader);
            continue;
          case "userIcon":
            userIcon = userIconAdapter.read(jsonReader);
            continue;
          case "userId":
            userId = userIdAdapter.read(jsonReader);
            continue;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_Getresultinfouser(userName, userIcon, userId);
    }
  }
}
