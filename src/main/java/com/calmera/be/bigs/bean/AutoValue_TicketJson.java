/*
 * Pairs a two-string value type with a Gson TypeAdapter that turns it into and out of a JSON
 * object with the keys status and ticket. write emits both keys in that fixed order. read accepts
 * them in any order, skips any other key, and hands what it collected to the constructor, which
 * passes both values up to the parent class. A top-level JSON null reads as a null object, and a
 * null object writes as JSON null.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TicketJson extends $AutoValue_TicketJson {
  
  AutoValue_TicketJson(
      final String status,
      final String ticket) {
    super(status, ticket);
  }
  
  public static final class GsonTypeAdapter extends TypeAdapter<TicketJson> {
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> ticketAdapter;
    
    /**
     * Both fields take Gson's String adapter, which reads a JSON null as a null String.
     */
    public GsonTypeAdapter(final Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.ticketAdapter = gson.getAdapter(String.class);
    }
    
    @Override
    public void write(final JsonWriter jsonWriter, final TicketJson object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
      } else {
        jsonWriter.beginObject();
        
        jsonWriter.name("status");
        statusAdapter.write(jsonWriter, object.status());
        
        jsonWriter.name("ticket");
        ticketAdapter.write(jsonWriter, object.ticket());
        
        jsonWriter.endObject();
      }
    }
    
    @Override
    public TicketJson read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      
      jsonReader.beginObject();
      
      // A key missing from the input leaves its value null. If a key repeats, the last occurrence
      // wins: {"ticket":"a","ticket":"b"} yields ticket b.
      String status = null;
      String ticket = null;
      
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        
        switch (_name) {
          
          case "status": {
            status = statusAdapter.read(jsonReader);
            continue;
          }
          
          case "ticket": {
            ticket = ticketAdapter.read(jsonReader);
            continue;
          }
          
          // The value of an unknown key must be consumed here; otherwise the next nextName call
          // would find a value instead of a name and throw.
          default: {
            jsonReader.skipValue();
          }
          
        }
      }
      
      jsonReader.endObject();
      return new AutoValue_TicketJson(status, ticket);
    }
  }
}
