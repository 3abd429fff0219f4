/*
 * Combines a WorkListItem base, which forwards ten values to its superclass, with a Gson
 * TypeAdapter that converts WorkListItem to and from a JSON object keyed currentTime, res,
 * addTime, startTime, endTime, title, workId, checked, score and finished. The adapter's
 * constructor resolves one delegate per key from the given Gson: Long for the four time values,
 * Integer for the four counters including workId, and String for res and title. write emits every
 * key in a fixed order. read accumulates values in locals defaulting to 0 or null, skips unknown
 * keys, and creates an AutoValue_WorkListItem after the closing brace.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_WorkListItem extends $$AutoValue_WorkListItem {

    /**
     * Ten positional parameters, several sharing a type. The superclass call and read both rely on
     * this exact order.
     */
    $AutoValue_WorkListItem(
            final long currentTime,
            final String res,
            final long addTime,
            final long startTime,
            final long endTime,
            final String title,
            final int workId,
            final int checked,
            final int score,
            final int finished) {
        super(currentTime, res, addTime, startTime, endTime, title, workId, checked, score, finished);
    }

    /**
     * Its fields are final and set once, so reads and writes carry no state from one call to the
     * next.
     */
    static public final class GsonTypeAdapter extends TypeAdapter<WorkListItem> {

        private final TypeAdapter<Long> currentTimeAdapter;
        private final TypeAdapter<String> resAdapter;
        private final TypeAdapter<Long> addTimeAdapter;
        private final TypeAdapter<Long> startTimeAdapter;
        private final TypeAdapter<Long> endTimeAdapter;
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<Integer> workIdAdapter;
        private final TypeAdapter<Integer> checkedAdapter;
        private final TypeAdapter<Integer> scoreAdapter;
        private final TypeAdapter<Integer> finishedAdapter;

        /**
         * Gson caches adapters per type, so repeated getAdapter calls for Long.class or
         * Integer.class are cheap and may return the same object.
         */
        public GsonTypeAdapter(Gson gson) {
            this.currentTimeAdapter = gson.getAdapter(Long.class);
            this.resAdapter = gson.getAdapter(String.class);
            this.addTimeAdapter = gson.getAdapter(Long.class);
            this.startTimeAdapter = gson.getAdapter(Long.class);
            this.endTimeAdapter = gson.getAdapter(Long.class);
            this.titleAdapter = gson.getAdapter(String.class);
            this.workIdAdapter = gson.getAdapter(Integer.class);
            this.checkedAdapter = gson.getAdapter(Integer.class);
            this.scoreAdapter = gson.getAdapter(Integer.class);
            this.finishedAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, WorkListItem object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.beginObject();
                jsonWriter.name("currentTime");
                currentTimeAdapter.write(jsonWriter, object.currentTime());
                jsonWriter.name("res");
                // res and title are the only fields that can be null on write, and the writer's
                // serializeNulls setting governs them.
                resAdapter.write(jsonWriter, object.res());
                jsonWriter.name("addTime");
                addTimeAdapter.write(jsonWriter, object.addTime());
                jsonWriter.name("startTime");
                startTimeAdapter.write(jsonWriter, object.startTime());
                jsonWriter.name("endTime");
                endTimeAdapter.write(jsonWriter, object.endTime());
                jsonWriter.name("title");
                titleAdapter.write(jsonWriter, object.title());
                jsonWriter.name("workId");
                // workId is written as a JSON number because it is an int here. Gson's String
                // adapter, as used for workId in WorkItemStudent, also reads a number token as
                // text.
                workIdAdapter.write(jsonWriter, object.workId());
                jsonWriter.name("checked");
                checkedAdapter.write(jsonWriter, object.checked());
                jsonWriter.name("score");
                scoreAdapter.write(jsonWriter, object.score());
                jsonWriter.name("finished");
                finishedAdapter.write(jsonWriter, object.finished());
                jsonWriter.endObject();
            }
        }

        @Override
        public WorkListItem read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Absent keys keep these defaults: 0 or 0L for numbers and null for res and title. For
            // example, {"title":"T"} yields workId 0, score 0 and res null.
            long defaultCurrentTime = 0L;
            String defaultRes = null;
            long defaultAddTime = 0L;
            long defaultStartTime = 0L;
            long defaultEndTime = 0L;
            String defaultTitle = null;
            int defaultWorkId = 0;
            int defaultChecked = 0;
            int defaultScore = 0;
            int defaultFinished = 0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Names match exactly and case-sensitively. A repeated key overwrites the earlier
                // value, so the last one wins.
                switch (_name) {
                    case "currentTime":
                        defaultCurrentTime = currentTimeAdapter.read(jsonReader);
                        continue;
                    case "res":
                        defaultRes = resAdapter.read(jsonReader);
                        continue;
                    case "addTime":
                        defaultAddTime = addTimeAdapter.read(jsonReader);
                        continue;
                    case "startTime":
                        defaultStartTime = startTimeAdapter.read(jsonReader);
                        continue;
                    case "endTime":
                        defaultEndTime = endTimeAdapter.read(jsonReader);
                        continue;
                    case "title":
                        defaultTitle = titleAdapter.read(jsonReader);
                        continue;
                    case "workId":
                        // The Integer result is unboxed. A value such as 3000000000 exceeds the
                        // int range, so Gson's Integer adapter throws JsonSyntaxException and the
                        // read is aborted.
                        defaultWorkId = workIdAdapter.read(jsonReader);
                        continue;
                    case "checked":
                        defaultChecked = checkedAdapter.read(jsonReader);
                        continue;
                    case "score":
                        defaultScore = scoreAdapter.read(jsonReader);
                        continue;
                    case "finished":
                        defaultFinished = finishedAdapter.read(jsonReader);
                        continue;
                    default:
                        // Skipping keeps the reader aligned: the value of an unknown key, however
                        // nested, is consumed before the next call to nextName.
                        jsonReader.skipValue();
                }
            }
            // Runs before returning so that the caller's reader is past the end of this object.
            jsonReader.endObject();
            // Arguments are positional, so reordering these locals would swap same-typed fields,
            // for example checked and score.
            return new AutoValue_WorkListItem(
                    defaultCurrentTime,
                    defaultRes,
                    defaultAddTime,
                    defaultStartTime,
                    defaultEndTime,
                    defaultTitle,
                    defaultWorkId,
                    defaultChecked,
                    defaultScore,
                    defaultFinished);
        }
    }
}
