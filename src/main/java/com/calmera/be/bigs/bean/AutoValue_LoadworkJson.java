/*
 * Converts the work-loading value type to and from JSON with a Gson TypeAdapter instead of
 * reflection. The adapter's constructor asks Gson once for a delegate adapter per field and keeps
 * it for reuse. write emits one JSON object with the ten keys in a fixed order. read walks an
 * object's keys in any order, keeps the last value seen for each known key, skips unknown keys,
 * and builds the value from the collected locals.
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

final class AutoValue_LoadworkJson extends $AutoValue_LoadworkJson {
    AutoValue_LoadworkJson(
            long currentTime,
            int score,
            String workRes,
            int checked,
            int finished,
            long endTime,
            String title,
            List<GetresultinfoquestionListItem> questionList,
            int workId,
            String status) {
        super(currentTime, score, workRes, checked, finished, endTime, title, questionList, workId, status);
    }

    /**
     * Holds one delegate adapter per property, so nested types such as the question list are
     * handled by whatever adapters the supplied Gson instance provides.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<LoadworkJson> {
        private final TypeAdapter<Long> currentTimeAdapter;
        private final TypeAdapter<Integer> scoreAdapter;
        private final TypeAdapter<String> workResAdapter;
        private final TypeAdapter<Integer> checkedAdapter;
        private final TypeAdapter<Integer> finishedAdapter;
        private final TypeAdapter<Long> endTimeAdapter;
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<List<GetresultinfoquestionListItem>> questionListAdapter;
        private final TypeAdapter<Integer> workIdAdapter;
        private final TypeAdapter<String> statusAdapter;

        /**
         * Several fields share a type and ask Gson for the same adapter type, but each field keeps
         * its own reference so it maps to its own delegate.
         */
        public GsonTypeAdapter(Gson gson) {
            this.currentTimeAdapter = gson.getAdapter(Long.class);
            this.scoreAdapter = gson.getAdapter(Integer.class);
            this.workResAdapter = gson.getAdapter(String.class);
            this.checkedAdapter = gson.getAdapter(Integer.class);
            this.finishedAdapter = gson.getAdapter(Integer.class);
            this.endTimeAdapter = gson.getAdapter(Long.class);
            this.titleAdapter = gson.getAdapter(String.class);
            // The anonymous TypeToken subclass keeps the generic element type, so Gson returns an
            // adapter that parses each array element as a GetresultinfoquestionListItem instead of
            // a generic map.
            this.questionListAdapter = gson.getAdapter(new TypeToken<List<GetresultinfoquestionListItem>>() {});
            this.workIdAdapter = gson.getAdapter(Integer.class);
            this.statusAdapter = gson.getAdapter(String.class);
        }

        /**
         * A null object becomes JSON null. Otherwise every key is written, and null string or list
         * fields go out as JSON null unless the JsonWriter has serializeNulls turned off, in which
         * case such keys are dropped.
         */
        @Override
        public void write(JsonWriter jsonWriter, LoadworkJson object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("currentTime");
            // currentTime() returns a primitive long, which is autoboxed for the Long delegate;
            // the int fields below are boxed in the same way, so they are never written as null.
            currentTimeAdapter.write(jsonWriter, object.currentTime());
            jsonWriter.name("score");
            scoreAdapter.write(jsonWriter, object.score());
            jsonWriter.name("workRes");
            workResAdapter.write(jsonWriter, object.workRes());
            jsonWriter.name("checked");
            checkedAdapter.write(jsonWriter, object.checked());
            jsonWriter.name("finished");
            finishedAdapter.write(jsonWriter, object.finished());
            jsonWriter.name("endTime");
            endTimeAdapter.write(jsonWriter, object.endTime());
            jsonWriter.name("title");
            titleAdapter.write(jsonWriter, object.title());
            jsonWriter.name("questionList");
            questionListAdapter.write(jsonWriter, object.questionList());
            jsonWriter.name("workId");
            workIdAdapter.write(jsonWriter, object.workId());
            jsonWriter.name("status");
            statusAdapter.write(jsonWriter, object.status());
            jsonWriter.endObject();
        }

        /**
         * Returns null for a JSON null and otherwise consumes exactly one JSON object. Any other
         * token at this position makes beginObject throw.
         */
        @Override
        public LoadworkJson read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These are the defaults for absent keys: 0 for numbers, null for strings, and an
            // empty immutable list for questionList, so a missing list never yields null. For
            // example, {"score":5} produces score 5, workId 0, a null title and an empty question
            // list.
            long currentTime = 0L;
            int score = 0;
            String workRes = null;
            int checked = 0;
            int finished = 0;
            long endTime = 0L;
            String title = null;
            List<GetresultinfoquestionListItem> questionList = Collections.emptyList();
            int workId = 0;
            String status = null;
            // Keys may arrive in any order, and a repeated key overwrites the earlier value, so
            // {"score":1,"score":2} yields score 2.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Matching is case-sensitive, so "Score" falls to the default branch. After a
                // known key's value is consumed, continue goes straight back to the hasNext check.
                switch (_name) {
                    case "currentTime":
                        currentTime = currentTimeAdapter.read(jsonReader);
                        continue;
                    case "score":
                        score = scoreAdapter.read(jsonReader);
                        continue;
                    case "workRes":
                        workRes = workResAdapter.read(jsonReader);
                        continue;
                    case "checked":
                        checked = checkedAdapter.read(jsonReader);
                        continue;
                    case "finished":
                        finished = finishedAdapter.read(jsonReader);
                        continue;
                    case "endTime":
                        endTime = endTimeAdapter.read(jsonReader);
                        continue;
                    case "title":
                        title = titleAdapter.read(jsonReader);
                        continue;
                    case "questionList":
                        questionList = questionListAdapter.read(jsonReader);
                        continue;
                    case "workId":
                        workId = workIdAdapter.read(jsonReader);
                        continue;
                    case "status":
                        status = statusAdapter.read(jsonReader);
                        continue;
                    // An unknown key's whole value, including any nested object or array, is
                    // skipped, so the reader lands on the next name.
                    default:
                        jsonReader.skipValue();
                }
            }
            // Consumes the closing brace and leaves the reader just after this object, for example
            // at the next element of an enclosing array.
            jsonReader.endObject();
            // The arguments follow constructor order, which need not match the order in which the
            // keys were read.
            return new AutoValue_LoadworkJson(
                    currentTime,
                    score,
                    workRes,
                    checked,
                    finished,
                    endTime,
                    title,
                    questionList,
                    workId,
                    status);
        }
    }
}
