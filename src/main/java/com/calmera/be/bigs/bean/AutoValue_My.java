/*
 * Holds two doubles, accuracy and questionSum, and supplies a Gson TypeAdapter that maps them to a
 * JSON object with those two keys. write emits both keys in a fixed order, or a JSON null for a
 * null value. read accepts the keys in any order, skips unknown ones and builds the value through
 * the package-private constructor.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_My extends $AutoValue_My {

    AutoValue_My(
            final double accuracy,
            final double questionSum) {
        super(accuracy, questionSum);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<My> {
        private final TypeAdapter<Double> accuracyAdapter;
        private final TypeAdapter<Double> questionSumAdapter;
        /**
         * Both fields share Gson's Double adapter, fetched once here so that reads and writes do
         * not look it up again.
         */
        public GsonTypeAdapter(Gson gson) {
            this.accuracyAdapter = gson.getAdapter(Double.class);
            this.questionSumAdapter = gson.getAdapter(Double.class);
        }
        @Override
        public void write(JsonWriter jsonWriter, My object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("accuracy");
            accuracyAdapter.write(jsonWriter, object.accuracy());
            jsonWriter.name("questionSum");
            questionSumAdapter.write(jsonWriter, object.questionSum());
            jsonWriter.endObject();
        }
        @Override
        public My read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed with nextNull so the stream moves past it, and it maps to a
            // null My rather than an object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // A key that is absent keeps its 0.0 default, and a repeated key keeps its last value.
            // For example, {"accuracy":0.8} reads as accuracy 0.8 and questionSum 0.0.
            double accuracy = 0.0d;
            double questionSum = 0.0d;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "accuracy": {
                        accuracy = accuracyAdapter.read(jsonReader);
                        break;
                    }
                    case "questionSum": {
                        questionSum = questionSumAdapter.read(jsonReader);
                        break;
                    }
                    // The whole value of an unknown key is skipped, nested structures included, so
                    // the next nextName lands on a key.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The arguments are positional and follow the constructor's order: accuracy, then
            // questionSum.
            return new AutoValue_My(
                    accuracy,
                    questionSum);
        }
    }
}
