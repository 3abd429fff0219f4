/*
 * Reads and writes a GetWorkReportJson as a JSON object with the two keys "report" and "status".
 * The nested GsonTypeAdapter builds both delegate adapters from a Gson instance up front and uses
 * them for every value. read skips unknown keys and creates an AutoValue_GetWorkReportJson from
 * what it found.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("ConstantConditions" )
abstract class $AutoValue_GetWorkReportJson extends $$AutoValue_GetWorkReportJson {
  $AutoValue_GetWorkReportJson(
      final Getworkreport getworkreport,
      final String status) {
    super(getworkreport, status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GetWorkReportJson> {

    /**
     * The JSON key "report" corresponds to the getworkreport property.
     */
    private final TypeAdapter<Getworkreport> getworkreportAdapter;
    private final TypeAdapter<String> statusAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.getworkreportAdapter = gson.getAdapter(Getworkreport.class);
      this.statusAdapter = gson.getAdapter(String.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(final JsonWriter writer, final GetWorkReportJson object)
        throws IOException {
      // null becomes JSON null so that read can give back null.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("report");
      getworkreportAdapter.write(writer, object.getworkreport());
      writer.name("status");
      statusAdapter.write(writer, object.status());
      writer.endObject();
    }

    @Override
    public GetWorkReportJson read(final JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Both values default to null, so input such as {} gives an object whose report and status
      // are null.
      Getworkreport getworkreport = null;
      String status = null;
      while (reader.hasNext()) {
        final String _name = reader.nextName();
        switch (_name) {
          case "report": {
            getworkreport = getworkreportAdapter.read(reader);
            continue;
          }
          case "status": {
            status = statusAdapter.read(reader);
            continue;
          }
          // An unknown key's value is consumed whole with skipValue before the loop reads the next
          // key.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_GetWorkReportJson(getworkreport, status);
    }
  }

}
