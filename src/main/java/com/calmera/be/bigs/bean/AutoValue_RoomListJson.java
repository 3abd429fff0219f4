/*
 * Converts RoomListWhen values to and from a JSON object holding a roomList array and a status
 * string through a Gson TypeAdapter. The list adapter comes from Gson with a type token, so each
 * element is handled by whatever adapter that Gson instance supplies for RoomListItem. Writing
 * emits roomList then status; reading takes the keys in either order and skips any others.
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

final class AutoValue_RoomListJson extends $AutoValue_RoomListJson {

    AutoValue_RoomListJson(
            List<RoomListItem> roomList,
            String status) {
        super(roomList, status);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RoomListJson> {
        private final TypeAdapter<List<RoomListItem>> roomListAdapter;
        private final TypeAdapter<String> statusAdapter;

        public GsonTypeAdapter(Gson gson) {
            // The anonymous TypeToken subclass keeps the List<RoomListItem> element type, which a
            // plain List.class would lose to erasure.
            this.roomListAdapter = gson.getAdapter(new TypeToken<List<RoomListItem>>() {});
            this.statusAdapter = gson.getAdapter(String.class);
        }

        /**
         * A null object is written as JSON null; otherwise both members are written, even when
         * they are null or empty.
         */
        @Override
        public void write(JsonWriter jsonWriter, RoomListJson object) throws IOException {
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

        @Override
        public RoomListJson read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // A missing roomList key leaves an empty immutable list rather than null, while a
            // missing status stays null; for example {"status":"ok"} reads as an empty list with
            // status "ok".
            List<RoomListItem> roomList = Collections.emptyList();
            String status = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "roomList":
                        roomList = roomListAdapter.read(jsonReader);
                        continue;
                    case "status":
                        status = statusAdapter.read(jsonReader);
                        continue;
                    default:
                        // Unknown keys such as a paging field are skipped whole, so the loop
                        // resumes on the next name.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_RoomListJson(
                    roomList,
                    status);
        }
    }
}
