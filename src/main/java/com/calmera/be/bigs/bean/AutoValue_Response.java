/*
 * Converts Response values, a list of RoomListItem and a status string, to and from JSON. The
 * adapter obtains a list adapter and a String adapter from Gson once. write emits roomList and
 * then status, and read takes the keys in any order and builds an AutoValue_Response from them.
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

final class AutoValue_Response extends $AutoValue_Response {
  AutoValue_Response(
      List<RoomListItem> roomList,
      String status) {
    super(roomList, status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Response> {
    private final TypeAdapter<List<RoomListItem>> roomListAdapter;
    private final TypeAdapter<String> statusAdapter;
    public GsonTypeAdapter(Gson gson) {
      // The TypeToken subclass keeps the RoomListItem element type, so list elements are built as
      // RoomListItem rather than untyped maps.
      this.roomListAdapter = gson.getAdapter(new TypeToken<List<RoomListItem>>() {});
      this.statusAdapter = gson.getAdapter(String.class);
    }

    public void write(JsonWriter jsonWriter, Response object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("roomList");
      roomListAdapter.write(jsonWriter, object.roomList());
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.status());
      jsonWriter.endObject();
    }

    public Response read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Without a roomList key the result holds an immutable empty list, so adding to it throws.
      // For example, {"status":"ok"} gives an empty roomList and status "ok". An explicit null is
      // passed to the list adapter, and its result is kept.
      List<RoomListItem> roomList = Collections.emptyList();
      String status = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "roomList":
            roomList = this.roomListAdapter.read(jsonReader);
            break;
          case "status":
            status = this.statusAdapter.read(jsonReader);
            break;
          default:
            // An unknown key's value is consumed so the loop can read the next name.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_Response(
          roomList,
          status);
    }
  }

}
