/*
 * Pairs a MyPoint with a BestPoint and supplies a Gson TypeAdapter that nests each of them as a
 * sub-object under the keys "myPoint" and "bestPoint". The nested values are written and read
 * through whatever adapters the Gson instance provides for those two types. Missing keys leave a
 * field null, and unknown keys are skipped.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProcessPoint extends $AutoValue_ProcessPoint {

    AutoValue_ProcessPoint(
            final MyPoint myPoint,
            final BestPoint bestPoint) {
        super(myPoint, bestPoint);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ProcessPoint> {
        private final TypeAdapter<MyPoint> myPointAdapter;
        private final TypeAdapter<BestPoint> bestPointAdapter;

        /**
         * getAdapter returns the adapter the Gson instance has for each nested type, so nested
         * JSON follows that Gson's configuration.
         */
        public GsonTypeAdapter(Gson gson) {
            this.myPointAdapter = gson.getAdapter(MyPoint.class);
            this.bestPointAdapter = gson.getAdapter(BestPoint.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, ProcessPoint object) throws IOException {
            // A null ProcessPoint becomes a JSON null instead of an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("myPoint");
            myPointAdapter.write(jsonWriter, object.myPoint());
            jsonWriter.name("bestPoint");
            bestPointAdapter.write(jsonWriter, object.bestPoint());
            jsonWriter.endObject();
        }

        @Override
        public ProcessPoint read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and yields null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Both fields start as null. An input such as {"myPoint":{...}} without "bestPoint"
            // builds a value whose bestPoint is null.
            MyPoint myPoint = null;
            BestPoint bestPoint = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "myPoint": {
                        // The nested adapter consumes the entire sub-object, or a null token,
                        // leaving the reader on the next key.
                        myPoint = myPointAdapter.read(jsonReader);
                        break;
                    }
                    case "bestPoint": {
                        bestPoint = bestPointAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // The value of an unknown key is skipped whole, including any nested
                        // objects.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The arguments are positional: myPoint, then bestPoint.
            return new AutoValue_ProcessPoint(
                    myPoint,
                    bestPoint);
        }
    }
}
