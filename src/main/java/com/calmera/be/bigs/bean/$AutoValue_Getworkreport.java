/*
 * Wraps two nested reports and converts the pair to and from JSON with Gson, handing each nested
 * object to the adapter Gson supplies for its type. The abstract class forwards both values to its
 * parent.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Getworkreport extends $$AutoValue_Getworkreport {

  $AutoValue_Getworkreport(ObjectReport objectReport, SubjectReport subjectReport) {
    super(objectReport, subjectReport);
  }

  /** A gson {@link TypeAdapter<Getworkreport> TypeAdapter}. */
  public static final class GsonTypeAdapter extends TypeAdapter<Getworkreport> {

    private final TypeAdapter<ObjectReport> objectReportAdapter;
    private final TypeAdapter<SubjectReport> subjectReportAdapter;

    /**
     * Both nested adapters come from the passed Gson, so the JSON form of each report depends on
     * what that Gson instance supplies for ObjectReport and SubjectReport.
     */
    public GsonTypeAdapter(Gson gson) {
      this.objectReportAdapter = gson.getAdapter(ObjectReport.class);
      this.subjectReportAdapter = gson.getAdapter(SubjectReport.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Getworkreport object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("objectReport");
      objectReportAdapter.write(jsonWriter, object.objectReport());
      jsonWriter.name("subjectReport");
      subjectReportAdapter.write(jsonWriter, object.subjectReport());
      jsonWriter.endObject();
    }

    @Override
    public Getworkreport read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Both start null and stay null if their key is absent, e.g. {"objectReport":{}} leaves
      // subjectReport null.
      ObjectReport objectReport = null;
      SubjectReport subjectReport = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "objectReport":
            objectReport = objectReportAdapter.read(jsonReader);
            continue;
          case "subjectReport":
            subjectReport = subjectReportAdapter.read(jsonReader);
            continue;
          default:
            // The value of any other key, even a whole nested object or array, is discarded in
            // this one call.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_Getworkreport(objectReport, subjectReport);
    }
  }
}
