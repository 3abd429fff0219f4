/*
 * Holds a title string and a double point, and supplies a Gson TypeAdapter that maps them to a
 * JSON object with keys "pointTitle" and "point". write emits both keys in a fixed order, or a
 * JSON null for a null value. read accepts the keys in any order, skips unknown ones and falls
 * back to defaults for keys that are missing.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_MyPoint extends $AutoValue_MyPoint {

    AutoValue_MyPoint(
            final String pointTitle,
            final double point) {
        super(pointTitle, point);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<MyPoint> {
        private final TypeAdapter<String> pointTitleAdapter;
        private final TypeAdapter<Double> pointAdapter;

        /**
         * Each adapter is fetched once from the Gson instance and reused for every read and write.
         */
        public GsonTypeAdapter(Gson gson) {
            this.pointTitleAdapter = gson.getAdapter(String.class);
            this.pointAdapter = gson.getAdapter(Double.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, MyPoint object) throws IOException {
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
        public MyPoint read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and returns null instead of an object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Missing keys leave pointTitle null and point at 0.0. If a key repeats, its last
            // value wins.
            String pointTitle = null;
            double point = 0.0d;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "pointTitle": {
                        pointTitle = pointTitleAdapter.read(jsonReader);
                        break;
                    }
                    case "point": {
                        // The adapter returns a boxed Double, which is null for a JSON null. The
                        // check keeps 0.0 instead of unboxing null, so
                        // {"point":null,"pointTitle":"A"} reads as point 0.0 with title "A".
                        Double _point = pointAdapter.read(jsonReader);
                        if (_point != null) {
                            point = _point;
                        }
                        break;
                    }
                    default: {
                        // An unknown key has its value skipped whole, so the loop stays aligned on
                        // names.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The arguments are positional and follow the constructor's order: pointTitle, then
            // point.
            return new AutoValue_MyPoint(
                    pointTitle,
                    point);
        }
    }
}
