/*
 * Gives Getresultinfocontent a JSON form with no properties. write emits an empty object for any
 * non-null value and JSON null for null. read consumes whatever object it meets, discards every
 * key and returns a new AutoValue_Getresultinfocontent.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Getresultinfocontent extends $AutoValue_Getresultinfocontent {
  public static final class GsonTypeAdapter extends TypeAdapter<Getresultinfocontent> {
    public GsonTypeAdapter(final Gson gson) {
    }

    @Override
    public void write(final JsonWriter jsonWriter,
        final Getresultinfocontent object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // A non-null value is always written as {}, because there are no properties to emit.
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override
    public Getresultinfocontent read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every key is skipped, so any object, such as {"a":[1,2]}, reads back as a new empty
      // instance.
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        switch (_name) {
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Getresultinfocontent();
    }
  }
}
