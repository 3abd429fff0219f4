/*
 * Converts RegisterJson values (a status string, an int userId and a ticket string) to and from
 * JSON. The adapter takes a String adapter and an Integer adapter from Gson once. write emits the
 * three keys in a fixed order, and read gathers them in any order before building
 * AutoValue_RegisterJson.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RegisterJson extends $AutoValue_RegisterJson {
  AutoValue_RegisterJson(
      String status,
      int userId,
      String ticket) {
    super(status, userId, ticket);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RegisterJson> {
    private final TypeAdapter<String> statusAdapter;
    /**
     * userId is an int but goes through the boxed Integer adapter: write boxes the value, and read
     * unboxes the result into the int local.
     */
    private final TypeAdapter<Integer> userIdAdapter;
    private final TypeAdapter<String> ticketAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.userIdAdapter = gson.getAdapter(Integer.class);
      this.ticketAdapter = gson.getAdapter(String.class);
    }

    public void write(JsonWriter jsonWriter, RegisterJson object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.status());
      jsonWriter.name("userId");
      userIdAdapter.write(jsonWriter, object.userId());
      jsonWriter.name("ticket");
      ticketAdapter.write(jsonWriter, object.ticket());
      jsonWriter.endObject();
    }

    public RegisterJson read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String status = null;
      // A missing userId key leaves the value 0, which cannot be told apart from a real id of 0.
      // Missing strings stay null.
      int userId = 0;
      String ticket = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Matching is case-sensitive, so "userid" or "UserId" falls to skipValue and userId stays
        // 0. A repeated key keeps its last value.
        switch (_name) {
          case "status":
            status = this.statusAdapter.read(jsonReader);
            break;
          case "userId":
            userId = this.userIdAdapter.read(jsonReader);
            break;
          case "ticket":
            ticket = this.ticketAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // The arguments must follow the constructor's order of status, userId, ticket; swapping
      // status and ticket would compile silently.
      return new AutoValue_RegisterJson(
          status,
          userId,
          ticket);
    }
  }

}
