/*
 * Provides a WorkItemStudent base that forwards eight values to its superclass, plus a Gson
 * TypeAdapter that maps WorkItemStudent to and from a JSON object with keys currentTime, score,
 * checked, finished, finishedTime, endTime, title and workId. The adapter holds boxed delegates
 * fetched from Gson in its constructor: Long for the three times, Integer for the three counters,
 * and String for title and workId. read collects values into primitive and String locals, unboxing
 * each number as it is read, and builds an AutoValue_WorkItemStudent once the object ends. workId
 * is a String in this type, whereas WorkListItem holds it as an int.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_WorkItemStudent extends $$AutoValue_WorkItemStudent {

    /**
     * Parameter order matches the superclass call and the order in which read passes values. The
     * compiler cannot tell apart the three long or the three int parameters, so a swap would go
     * unnoticed.
     */
    $AutoValue_WorkItemStudent(
            final long currentTime,
            final int score,
            final int checked,
            final int finished,
            final long finishedTime,
            final long endTime,
            final String title,
            final String workId) {
        super(currentTime, score, checked, finished, finishedTime, endTime, title, workId);
    }

    /**
     * Delegates are typed with wrapper classes because Gson adapters work on objects. Primitives
     * from the bean are boxed on write and unboxed on read.
     */
    static public final class GsonTypeAdapter extends TypeAdapter<WorkItemStudent> {

        private final TypeAdapter<Long> currentTimeAdapter;
        private final TypeAdapter<Integer> scoreAdapter;
        private final TypeAdapter<Integer> checkedAdapter;
        private final TypeAdapter<Integer> finishedAdapter;
        private final TypeAdapter<Long> finishedTimeAdapter;
        private final TypeAdapter<Long> endTimeAdapter;
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<String> workIdAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.currentTimeAdapter = gson.getAdapter(Long.class);
            this.scoreAdapter = gson.getAdapter(Integer.class);
            this.checkedAdapter = gson.getAdapter(Integer.class);
            this.finishedAdapter = gson.getAdapter(Integer.class);
            this.finishedTimeAdapter = gson.getAdapter(Long.class);
            this.endTimeAdapter = gson.getAdapter(Long.class);
            this.titleAdapter = gson.getAdapter(String.class);
            this.workIdAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, WorkItemStudent object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.beginObject();
                jsonWriter.name("currentTime");
                currentTimeAdapter.write(jsonWriter, object.currentTime());
                jsonWriter.name("score");
                scoreAdapter.write(jsonWriter, object.score());
                jsonWriter.name("checked");
                checkedAdapter.write(jsonWriter, object.checked());
                jsonWriter.name("finished");
                finishedAdapter.write(jsonWriter, object.finished());
                jsonWriter.name("finishedTime");
                finishedTimeAdapter.write(jsonWriter, object.finishedTime());
                jsonWriter.name("endTime");
                endTimeAdapter.write(jsonWriter, object.endTime());
                jsonWriter.name("title");
                // title and workId may be null here, and the writer's serializeNulls setting
                // decides whether such keys are emitted.
                titleAdapter.write(jsonWriter, object.title());
                jsonWriter.name("workId");
                workIdAdapter.write(jsonWriter, object.workId());
                jsonWriter.endObject();
            }
        }

        @Override
        public WorkItemStudent read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Numeric locals default to zero, so a missing key and an explicit 0 give the same
            // value. For example, {} yields score 0 and finishedTime 0L, with title and workId
            // null.
            long defaultCurrentTime = 0L;
            int defaultScore = 0;
            int defaultChecked = 0;
            int defaultFinished = 0;
            long defaultFinishedTime = 0L;
            long defaultEndTime = 0L;
            String defaultTitle = null;
            String defaultWorkId = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "currentTime":
                        // The Long result is unboxed into the long local. Gson's number adapters
                        // also accept numeric strings, so "1700" and 1700 both read as 1700.
                        defaultCurrentTime = currentTimeAdapter.read(jsonReader);
                        continue;
                    case "score":
                        // Gson's Integer adapter rejects values outside the int range with
                        // JsonSyntaxException, so an oversized score fails the whole read.
                        defaultScore = scoreAdapter.read(jsonReader);
                        continue;
                    case "checked":
                        defaultChecked = checkedAdapter.read(jsonReader);
                        continue;
                    case "finished":
                        defaultFinished = finishedAdapter.read(jsonReader);
                        continue;
                    case "finishedTime":
                        defaultFinishedTime = finishedTimeAdapter.read(jsonReader);
                        continue;
                    case "endTime":
                        defaultEndTime = endTimeAdapter.read(jsonReader);
                        continue;
                    case "title":
                        defaultTitle = titleAdapter.read(jsonReader);
                        continue;
                    case "workId":
                        defaultWorkId = workIdAdapter.read(jsonReader);
                        continue;
                    default:
                        // An unknown key is skipped along with its whole value, keeping the reader
                        // positioned for the next name.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Locals are passed by position. Keeping this order aligned with the constructor is
            // what maps each key to its field.
            return new AutoValue_WorkItemStudent(
                    defaultCurrentTime,
                    defaultScore,
                    defaultChecked,
                    defaultFinished,
                    defaultFinishedTime,
                    defaultEndTime,
                    defaultTitle,
                    defaultWorkId);
        }
    }
}
