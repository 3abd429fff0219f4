/*
 * Converts RoomWorkList values to and from a JSON object with a workList array and a status string
 * using a Gson TypeAdapter. Both member adapters are looked up once per adapter instance. The list
 * elements are delegated to whatever adapter the same Gson supplies for WorkListItem. Output
 * always lists workList before status, while input may give them in either order alongside keys
 * that are ignored.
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

final class AutoValue_RoomWorkList extends $AutoValue_RoomWorkList {

    AutoValue_RoomWorkList(
            List<WorkListItem> workList,
            String status) {
        super(workList, status);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RoomWorkList> {
        private final TypeAdapter<List<WorkListItem>> workListAdapter;
        private final TypeAdapter<String> statusAdapter;

        public GsonTypeAdapter(Gson gson) {
            // A type token keeps the WorkListItem element type at run time, so Gson can pick an
            // element adapter rather than treat the list as raw.
            this.workListAdapter = gson.getAdapter(new TypeToken<List<WorkListItem>>() {});
            this.statusAdapter = gson.getAdapter(String.class);
        }

        /**
         * Writes JSON null for a null object, else an object with workList followed by status.
         */
        @Override
        public void write(JsonWriter jsonWriter, RoomWorkList object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("workList");
            workListAdapter.write(jsonWriter, object.workList());
            jsonWriter.name("status");
            statusAdapter.write(jsonWriter, object.status());
            jsonWriter.endObject();
        }

        @Override
        public RoomWorkList read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // With no workList key the result holds an empty immutable list, not null; a missing
            // status leaves null.
            List<WorkListItem> workList = Collections.emptyList();
            String status = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A repeated key keeps its last value, because each case simply reassigns the
                // local.
                switch (_name) {
                    case "workList":
                        workList = workListAdapter.read(jsonReader);
                        continue;
                    case "status":
                        status = statusAdapter.read(jsonReader);
                        continue;
                    default:
                        jsonReader.skipValue();
                }
            }
            // Closes the object before construction so the caller's reader continues after it.
            jsonReader.endObject();
            return new AutoValue_RoomWorkList(
                    workList,
                    status);
        }
    }
}
