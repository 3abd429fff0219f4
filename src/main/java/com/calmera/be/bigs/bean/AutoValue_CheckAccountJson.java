/*
 * Maps CheckAccountJson to and from a JSON object holding a status string and a used count,
 * through a Gson TypeAdapter nested beside the concrete value class. The constructor fetches both
 * delegate adapters from the supplied Gson once. write and read then reuse them on every call.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CheckAccountJson extends $AutoValue_CheckAccountJson{

    AutoValue_CheckAccountJson(String status, int used) {
        super(status, used);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CheckAccountJson> {

        private final TypeAdapter<String> statusAdapter;
        private final TypeAdapter<Integer> usedAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.statusAdapter = gson.getAdapter(String.class);
            this.usedAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, CheckAccountJson object) throws IOException {
            // Null is written as JSON null, so read can return null for it.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("status");
            statusAdapter.write(jsonWriter, object.status());
            jsonWriter.name("used");
            usedAdapter.write(jsonWriter, object.used());
            jsonWriter.endObject();
        }

        @Override
        public CheckAccountJson read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String status = null;
            // A missing used key leaves 0, so a payload without it cannot be told apart from one
            // that sends 0.
            int used = 0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "status":
                        status = statusAdapter.read(jsonReader);
                        break;
                    case "used":
                        // The delegate's boxed Integer is unboxed on assignment, so a JSON null
                        // for used throws NullPointerException.
                        used = usedAdapter.read(jsonReader);
                        break;
                    default:
                        // Any other key is skipped whole, so extra fields in the payload are
                        // ignored.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_CheckAccountJson(status, used);
        }
    }
}
