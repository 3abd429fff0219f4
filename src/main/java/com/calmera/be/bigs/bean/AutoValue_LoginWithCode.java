/*
 * Converts the code-login response value type, a status, a numeric user id and a ticket, to and
 * from JSON with a Gson TypeAdapter. The constructor fetches one delegate per field and keeps it.
 * write emits the three keys in a fixed order, and read collects them in any order, skips unknown
 * keys, and builds the value once the object closes.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LoginWithCode extends $AutoValue_LoginWithCode {
    AutoValue_LoginWithCode(String status, int userId, String ticket) {
        super(status, userId, ticket);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LoginWithCode> {
        private final TypeAdapter<String> statusAdapter;
        private final TypeAdapter<Integer> userIdAdapter;
        private final TypeAdapter<String> ticketAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.statusAdapter = gson.getAdapter(String.class);
            this.userIdAdapter = gson.getAdapter(Integer.class);
            this.ticketAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, LoginWithCode object) throws IOException {
            // A null value is written as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("status");
            statusAdapter.write(jsonWriter, object.status());
            jsonWriter.name("userId");
            // The primitive userId is boxed for the Integer delegate, so it is always written as a
            // number.
            userIdAdapter.write(jsonWriter, object.userId());
            jsonWriter.name("ticket");
            ticketAdapter.write(jsonWriter, object.ticket());
            jsonWriter.endObject();
        }

        @Override
        public LoginWithCode read(JsonReader jsonReader) throws IOException {
            // A JSON null yields null; a non-object token makes beginObject throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String status = null;
            // Absent keys leave userId at 0 and the strings null. For example, {"ticket":"t"}
            // gives a null status and userId 0.
            int userId = 0;
            String ticket = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Key matching is case-sensitive, and a repeated key overwrites the earlier value.
                switch (_name) {
                    case "status":
                        status = statusAdapter.read(jsonReader);
                        continue;
                    case "userId":
                        userId = userIdAdapter.read(jsonReader);
                        continue;
                    case "ticket":
                        ticket = ticketAdapter.read(jsonReader);
                        continue;
                    default:
                        // Unknown keys have their whole value skipped, so the reader moves on to
                        // the next name.
                        jsonReader.skipValue();
                }
            }
            // Consumes the closing brace before the value is built, leaving the reader just after
            // this object.
            jsonReader.endObject();
            return new AutoValue_LoginWithCode(
                    status,
                    userId,
                    ticket);
        }
    }
}
