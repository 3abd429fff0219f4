/*
 * Reads and writes a GetRoomWorkInfoJson as a JSON object with the keys "work", "questionList" and
 * "status". The nested GsonTypeAdapter receives a Gson instance and takes one delegate adapter per
 * property from it. write emits each key followed by its delegate's output. read walks the keys in
 * whatever order they arrive, fills local variables and creates an AutoValue_GetRoomWorkInfoJson
 * from them. The outer constructor just passes its three values to the superclass.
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

@SuppressWarnings("ConstantConditions" )
abstract class $AutoValue_GetRoomWorkInfoJson extends $$AutoValue_GetRoomWorkInfoJson {
  $AutoValue_GetRoomWorkInfoJson(
      final RoomWorkInfoWork roomWorkInfoWork,
      final List<RoomWorkInfoQuestionListItem> roomWorkInfoQuestionList,
      final String status) {
    super(roomWorkInfoWork, roomWorkInfoQuestionList, status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GetRoomWorkInfoJson> {

    /**
     * The JSON key "work" maps to the roomWorkInfoWork property and "questionList" maps to
     * roomWorkInfoQuestionList. When renaming, write and read must be changed together.
     */
    private final TypeAdapter<RoomWorkInfoWork> roomWorkInfoWorkAdapter;
    private final TypeAdapter<List<RoomWorkInfoQuestionListItem>> roomWorkInfoQuestionListAdapter;
    private final TypeAdapter<String> statusAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.roomWorkInfoWorkAdapter = gson.getAdapter(RoomWorkInfoWork.class);
      // A TypeToken subclass is needed so that Gson sees List<RoomWorkInfoQuestionListItem> with
      // its element type, not a raw List.
      this.roomWorkInfoQuestionListAdapter = gson.getAdapter(new TypeToken<List<RoomWorkInfoQuestionListItem>>() {});
      this.statusAdapter = gson.getAdapter(String.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(final JsonWriter writer, final GetRoomWorkInfoJson object)
        throws IOException {
      // A null object becomes JSON null, mirroring the null check at the start of read.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("work");
      roomWorkInfoWorkAdapter.write(writer, object.roomWorkInfoWork());
      writer.name("questionList");
      roomWorkInfoQuestionListAdapter.write(writer, object.roomWorkInfoQuestionList());
      writer.name("status");
      statusAdapter.write(writer, object.status());
      writer.endObject();
    }

    @Override
    public GetRoomWorkInfoJson read(final JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      RoomWorkInfoWork roomWorkInfoWork = null;
      // A missing "questionList" key leaves an empty list rather than null, while work and status
      // stay null.
      List<RoomWorkInfoQuestionListItem> roomWorkInfoQuestionList = Collections.emptyList();
      String status = null;
      while (reader.hasNext()) {
        final String _name = reader.nextName();
        switch (_name) {
          case "work": {
            roomWorkInfoWork = roomWorkInfoWorkAdapter.read(reader);
            continue;
          }
          case "questionList": {
            roomWorkInfoQuestionList = roomWorkInfoQuestionListAdapter.read(reader);
            continue;
          }
          case "status": {
            status = statusAdapter.read(reader);
            continue;
          }
          // Any other key is skipped along with its value, so additions to the input format do not
          // break this reader.
          default: {
            reader.skipValue();
          }
        }
      }
      // endObject closes the object that beginObject opened, leaving the stream positioned for the
      // caller.
      reader.endObject();
      return new AutoValue_GetRoomWorkInfoJson(roomWorkInfoWork, roomWorkInfoQuestionList, status);
    }
  }

}
