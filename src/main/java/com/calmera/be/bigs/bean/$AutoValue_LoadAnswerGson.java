/*
 * Converts LoadAnswerGson values to and from a JSON object with the keys "workResults",
 * "questions", "workTitle", "workRes" and "status". The JSON keys differ from two accessor names:
 * "workResults" maps to loadanswerworkResults and "questions" maps to loadanswerquestions. The
 * constructor only forwards its five arguments to its superclass. The nested adapter writes the
 * keys in a fixed order, reads them in any order, and builds an AutoValue_LoadAnswerGson.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class $AutoValue_LoadAnswerGson extends $$AutoValue_LoadAnswerGson {

    $AutoValue_LoadAnswerGson(
            List<LoadanswerworkResultsItem> loadanswerworkResults,
            List<LoadanswerquestionsItem> loadanswerquestions,
            String workTitle,
            String workRes,
            String status) {
        super(loadanswerworkResults, loadanswerquestions, workTitle, workRes, status);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LoadAnswerGson> {
        private final TypeAdapter<List<LoadanswerworkResultsItem>> loadanswerworkResultsAdapter;
        private final TypeAdapter<List<LoadanswerquestionsItem>> loadanswerquestionsAdapter;
        private final TypeAdapter<String> workTitleAdapter;
        private final TypeAdapter<String> workResAdapter;
        private final TypeAdapter<String> statusAdapter;

        public GsonTypeAdapter(Gson gson) {
            // The anonymous TypeToken subclass keeps the full generic type
            // List<LoadanswerworkResultsItem>. Gson can then pick the element adapter for that
            // item type instead of treating the elements as untyped values.
            this.loadanswerworkResultsAdapter = gson.getAdapter(new TypeToken<List<LoadanswerworkResultsItem>>() {
            });
            this.loadanswerquestionsAdapter = gson.getAdapter(new TypeToken<List<LoadanswerquestionsItem>>() {
            });
            this.workTitleAdapter = gson.getAdapter(String.class);
            this.workResAdapter = gson.getAdapter(String.class);
            this.statusAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, LoadAnswerGson object) throws IOException {
            // A null object is written as JSON null, which matches read returning null for a null
            // token.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("workResults");
            // Nested lists are written by their own adapters, so each element's form follows
            // whatever adapter Gson has for that item type.
            loadanswerworkResultsAdapter.write(jsonWriter, object.loadanswerworkResults());
            jsonWriter.name("questions");
            loadanswerquestionsAdapter.write(jsonWriter, object.loadanswerquestions());
            jsonWriter.name("workTitle");
            workTitleAdapter.write(jsonWriter, object.workTitle());
            jsonWriter.name("workRes");
            workResAdapter.write(jsonWriter, object.workRes());
            jsonWriter.name("status");
            statusAdapter.write(jsonWriter, object.status());
            jsonWriter.endObject();
        }

        @Override
        public LoadAnswerGson read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The lists start as Collections.emptyList(), so input without "workResults" or
            // "questions" produces an empty, unmodifiable list rather than null. The three strings
            // have no such default and stay null when their keys are absent.
            List<LoadanswerworkResultsItem> loadanswerworkResults = Collections.emptyList();
            List<LoadanswerquestionsItem> loadanswerquestions = Collections.emptyList();
            String workTitle = null;
            String workRes = null;
            String status = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A name matches only if it is spelled exactly, case included: "WorkTitle" goes to
                // the default branch and is skipped. When a key repeats, the last value read wins.
                switch (_name) {
                    case "workResults": {
                        loadanswerworkResults = loadanswerworkResultsAdapter.read(jsonReader);
                        continue;
                    }
                    case "questions": {
                        loadanswerquestions = loadanswerquestionsAdapter.read(jsonReader);
                        continue;
                    }
                    case "workTitle": {
                        workTitle = workTitleAdapter.read(jsonReader);
                        continue;
                    }
                    case "workRes": {
                        workRes = workResAdapter.read(jsonReader);
                        continue;
                    }
                    case "status": {
                        status = statusAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Values under unknown keys are skipped whole, arrays and objects
                        // included, so extra fields do not break parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_LoadAnswerGson(
                    loadanswerworkResults,
                    loadanswerquestions,
                    workTitle,
                    workRes,
                    status);
        }
    }

}
