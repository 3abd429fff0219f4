/*
 * Converts BestPoint values to and from JSON objects with the keys "pointTitle" and "point".
 * Gson's String and Double adapters do the per-field work, and reading finishes by building an
 * AutoValue_BestPoint.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_BestPoint extends $AutoValue_BestPoint {

  AutoValue_BestPoint(
      String pointTitle,
      double point) {
    super(pointTitle, point);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BestPoint> {
    private final TypeAdapter<String> pointTitleAdapter;
    private final TypeAdapter<Double> pointAdapter;

    public GsonTypeAdapter(Gson gson) {
      // Fetching the field adapters once in the constructor lets each write and read reuse them
      // instead of looking them up every time.
      this.pointTitleAdapter = gson.getAdapter(String.class);
      this.pointAdapter = gson.getAdapter(Double.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, BestPoint object) throws IOException {
      // A null BestPoint becomes JSON null on write, matching the NULL check that read performs
      // first.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("pointTitle");
      pointTitleAdapter.write(jsonWriter, object.pointTitle());
      jsonWriter.name("point");
      pointAdapter.write(jsonWriter, object.point());
      jsonWriter.endObject();
    }

    @Override
    public BestPoint read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // pointTitle starts as null and point as 0.0, so a key absent from the JSON leaves these
      // starting values, which are passed on as is to the constructor.
      String pointTitle = null;
      double point = 0d;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "pointTitle": {
            pointTitle = pointTitleAdapter.read(jsonReader);
            break;
          }
          case "point": {
            point = pointAdapter.read(jsonReader);
            break;
          }
          default:
            // Any key other than the two known ones has its value skipped, so new server fields
            // are tolerated.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_BestPoint(pointTitle, point);
    }
  }

}
