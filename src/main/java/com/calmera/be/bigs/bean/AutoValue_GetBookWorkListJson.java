/*
 * Converts GetBookWorkListJson values, a list of work items plus a status string, to and from JSON
 * through Gson's streaming API. The adapter fetches a list adapter and a String adapter from Gson
 * once, when it is constructed. write and read share one key mapping, in which the list travels
 * under "workList". Unknown keys are skipped, and the collected values go to the
 * AutoValue_GetBookWorkListJson constructor.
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

final class AutoValue_GetBookWorkListJson extends $AutoValue_GetBookWorkListJson {
    AutoValue_GetBookWorkListJson(
            final List<GetbookworkListItem> getbookworkList,
            final String status) {
        super(getbookworkList, status);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GetBookWorkListJson> {
        private final TypeAdapter<List<GetbookworkListItem>> getbookworkListAdapter;
        private final TypeAdapter<String> statusAdapter;

        public GsonTypeAdapter(final Gson gson) {
            // The anonymous TypeToken subclass keeps the List's element type, so Gson supplies an
            // adapter that builds GetbookworkListItem elements instead of generic maps.
            this.getbookworkListAdapter = gson.getAdapter(new TypeToken<List<GetbookworkListItem>>() {
            });
            this.statusAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(final JsonWriter jsonWriter,
                          final GetBookWorkListJson object) throws IOException {
            // A null value is written as a JSON null, which read maps back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The list is stored under "workList" rather than its property name, and read matches
            // the same key, so the two spellings must change together.
            jsonWriter.name("workList");
            getbookworkListAdapter.write(jsonWriter, object.getbookworkList());
            jsonWriter.name("status");
            statusAdapter.write(jsonWriter, object.status());
            jsonWriter.endObject();
        }

        @Override
        public GetBookWorkListJson read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Starts as an empty list so that a reply with no "workList" key still yields a list.
            // status, by contrast, defaults to null.
            List<com.calmera.be.bigs.bean.GetbookworkListItem> getbookworkList = Collections.emptyList();
            String status = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                switch (_name) {
                    case "workList": {
                        getbookworkList = getbookworkListAdapter.read(jsonReader);
                        break;
                    }
                    case "status": {
                        status = statusAdapter.read(jsonReader);
                        break;
                    }
                    // Any other key, such as an extra "message", has its value skipped, and
                    // reading moves on to the next key.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_GetBookWorkListJson(
                    getbookworkList,
                    status);
        }
    }
}
