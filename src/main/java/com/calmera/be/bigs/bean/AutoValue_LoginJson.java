/*
 * Converts the login response value type, a status, a numeric user id, a ticket and a message, to
 * and from JSON with a Gson TypeAdapter. The adapter fetches one delegate per field when it is
 * constructed. write produces an object with the four keys in a fixed order. read fills locals
 * from whichever keys appear, skips the rest, and constructs the value at the end.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LoginJson extends $AutoValue_LoginJson {
    AutoValue_LoginJson(String status, int userId, String ticket, String message) {
        super(status, userId, ticket, message);
    }

    /**
     * Each field keeps its own delegate from the Gson instance passed to the constructor, and
     * these delegates are reused for every read and write.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<LoginJson> {
        private final TypeAdapter<String> statusAdapter;
        private final TypeAdapter<Integer> userIdAdapter;
        private final TypeAdapter<String> ticketAdapter;
        private final TypeAdapter<String> messageAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.statusAdapter = gson.getAdapter(String.class);
            this.userIdAdapter = gson.getAdapter(Integer.class);
            this.ticketAdapter = gson.getAdapter(String.class);
            this.messageAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, LoginJson object) throws IOException {
            // A null response is written as JSON null with no keys.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("status");
            statusAdapter.write(jsonWriter, object.status());
            jsonWriter.name("userId");
            // userId is a primitive int, so it is boxed for the Integer delegate and is always
            // written as a number, never as null.
            userIdAdapter.write(jsonWriter, object.userId());
            jsonWriter.name("ticket");
            ticketAdapter.write(jsonWriter, object.ticket());
            jsonWriter.name("message");
            messageAdapter.write(jsonWriter, object.message());
            jsonWriter.endObject();
        }

        @Override
        public LoginJson read(JsonReader jsonReader) throws IOException {
            // A JSON null yields null; any other non-object token makes beginObject throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String status = null;
            // Absent keys leave userId at 0 and the three strings null. For example,
            // {"status":"ok"} gives userId 0 with a null ticket and a null message.
            int userId = 0;
            String ticket = null;
            String message = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Key matching is case-sensitive and order-free, and a repeated key keeps its last
                // value.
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
                    case "message":
                        message = messageAdapter.read(jsonReader);
                        continue;
                    // Any other key's whole value is skipped, so extra server fields do not stop
                    // parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // The arguments are passed in constructor order: status, userId, ticket, message.
            return new AutoValue_LoginJson(
                    status,
                    userId,
                    ticket,
                    message);
        }
    }
}
