/*
 * Summary value made of an Avg object and a My object, with a Gson adapter that writes them under
 * the keys avg and my and reads them back. Both parts are converted by the adapters the given Gson
 * instance supplies for those classes, so their inner JSON layout is decided there. Only the outer
 * object with its two keys is handled here.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Summary extends $AutoValue_Summary {

    AutoValue_Summary(
            Avg avg,
            My my) {
        super(avg, my);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Summary> {
        private final TypeAdapter<Avg> avgAdapter;
        private final TypeAdapter<My> myAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.avgAdapter = gson.getAdapter(Avg.class);
            this.myAdapter = gson.getAdapter(My.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, Summary object) throws IOException {
            // A null summary becomes a JSON null. Otherwise both keys are written, though a null
            // part may lose its key depending on the writer's null-serialization setting.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("avg");
            avgAdapter.write(jsonWriter, object.avg());
            jsonWriter.name("my");
            myAdapter.write(jsonWriter, object.my());
            jsonWriter.endObject();
        }

        @Override
        public Summary read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // A missing avg or my key leaves that part null. Keys are matched case-sensitively,
            // and any other key is skipped in the default branch.
            Avg avg = null;
            My my = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "avg": {
                        avg = avgAdapter.read(jsonReader);
                        break;
                    }
                    case "my": {
                        my = myAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The value is built only after endObject succeeds, so a truncated object throws from
            // the reader before any Summary is created.
            return new AutoValue_Summary(
                    avg,
                    my);
        }
    }
}
