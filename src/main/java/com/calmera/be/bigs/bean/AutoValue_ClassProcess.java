/*
 * Converts ClassProcess values to and from JSON objects with the Gson streaming API, and builds
 * the AutoValue_ClassProcess instances that the reader returns. GsonTypeAdapter asks the given
 * Gson for one delegate adapter per property when it is constructed, then reuses those delegates
 * for every write and read. write emits the four properties under fixed keys. read accepts the
 * same keys in any order, skips any other key, and passes whatever it collected to the
 * constructor.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ClassProcess extends $AutoValue_ClassProcess {
    /**
     * Hands the four values straight to the superclass constructor; read below is where JSON data
     * enters it.
     */
    AutoValue_ClassProcess(
            final ProcessPoint processPoint,
            final int unitSum,
            final String bookId,
            final String bookTitle) {
        super(processPoint, unitSum, bookId, bookTitle);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ClassProcess> {
        private final TypeAdapter<ProcessPoint> processPointAdapter;
        private final TypeAdapter<Integer> unitSumAdapter;
        private final TypeAdapter<String> bookIdAdapter;
        private final TypeAdapter<String> bookTitleAdapter;

        /**
         * Delegates are looked up once per adapter, so any adapters registered on this Gson for
         * ProcessPoint, Integer or String decide how these fields are encoded.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.processPointAdapter = gson.getAdapter(ProcessPoint.class);
            this.unitSumAdapter = gson.getAdapter(Integer.class);
            this.bookIdAdapter = gson.getAdapter(String.class);
            this.bookTitleAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(final JsonWriter jsonWriter,
                          final ClassProcess object) throws IOException {
            // A null ClassProcess becomes a JSON null rather than an empty object, and read turns
            // that null back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("processPoint");
            processPointAdapter.write(jsonWriter, object.processPoint());
            jsonWriter.name("unitSum");
            unitSumAdapter.write(jsonWriter, object.unitSum());
            jsonWriter.name("bookId");
            bookIdAdapter.write(jsonWriter, object.bookId());
            jsonWriter.name("bookTitle");
            bookTitleAdapter.write(jsonWriter, object.bookTitle());
            jsonWriter.endObject();
        }

        @Override
        public ClassProcess read(final JsonReader jsonReader) throws IOException {
            // The JSON null is consumed before returning, so the reader is left positioned after
            // the value, just as it would be after an object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // A key that never appears leaves its default here: null for the object fields and 0
            // for unitSum. A repeated key keeps its last value, so {"unitSum":2,"unitSum":5}
            // yields 5.
            com.calmera.be.bigs.bean.ProcessPoint processPoint = null;
            int unitSum = 0;
            String bookId = null;
            String bookTitle = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                switch (_name) {
                    case "processPoint": {
                        processPoint = processPointAdapter.read(jsonReader);
                        break;
                    }
                    case "unitSum": {
                        // The delegate returns an Integer that is unboxed into the int, so unitSum
                        // has to carry a number.
                        unitSum = unitSumAdapter.read(jsonReader);
                        break;
                    }
                    case "bookId": {
                        bookId = bookIdAdapter.read(jsonReader);
                        break;
                    }
                    case "bookTitle": {
                        bookTitle = bookTitleAdapter.read(jsonReader);
                        break;
                    }
                    // An unknown key has its whole value skipped, nested objects and arrays
                    // included, so extra fields leave the result unchanged.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ClassProcess(
                    processPoint,
                    unitSum,
                    bookId,
                    bookTitle);
        }
    }
}
