/*
 * Holds a question summary of five ints and two strings, and supplies a Gson TypeAdapter that maps
 * it to a flat JSON object. write emits the seven keys in a fixed order. read accepts the keys in
 * any order and skips unknown ones. Every int field passes through orZero so a JSON null never
 * reaches unboxing, and the values reach the constructor positionally.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_QuestionListItem extends $AutoValue_QuestionListItem {

    AutoValue_QuestionListItem(
            final int score,
            final int questionId,
            final int finished,
            final String comment,
            final int recommend,
            final String title,
            final int type) {
        super(score, questionId, finished, comment, recommend, title, type);
    }

    /**
     * Converts QuestionListItem to and from JSON with the keys score, questionId, finished,
     * comment, recommend, title and type.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<QuestionListItem> {
        private final TypeAdapter<Integer> scoreAdapter;
        private final TypeAdapter<Integer> questionIdAdapter;
        private final TypeAdapter<Integer> finishedAdapter;
        private final TypeAdapter<String> commentAdapter;
        private final TypeAdapter<Integer> recommendAdapter;
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<Integer> typeAdapter;

        /**
         * The adapters are fetched once per instance. Each of the five int fields keeps its own
         * reference to Gson's Integer adapter, and the two string fields keep references to the
         * String adapter.
         */
        public GsonTypeAdapter(Gson gson) {
            this.scoreAdapter = gson.getAdapter(Integer.class);
            this.questionIdAdapter = gson.getAdapter(Integer.class);
            this.finishedAdapter = gson.getAdapter(Integer.class);
            this.commentAdapter = gson.getAdapter(String.class);
            this.recommendAdapter = gson.getAdapter(Integer.class);
            this.titleAdapter = gson.getAdapter(String.class);
            this.typeAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, QuestionListItem object) throws IOException {
            // A null item becomes a JSON null rather than an object with default fields.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("score");
            // Each int is boxed for the Integer adapter. The key order below stays the same
            // whatever order the input used.
            scoreAdapter.write(jsonWriter, object.score());
            jsonWriter.name("questionId");
            questionIdAdapter.write(jsonWriter, object.questionId());
            jsonWriter.name("finished");
            finishedAdapter.write(jsonWriter, object.finished());
            jsonWriter.name("comment");
            commentAdapter.write(jsonWriter, object.comment());
            jsonWriter.name("recommend");
            recommendAdapter.write(jsonWriter, object.recommend());
            jsonWriter.name("title");
            titleAdapter.write(jsonWriter, object.title());
            jsonWriter.name("type");
            typeAdapter.write(jsonWriter, object.type());
            jsonWriter.endObject();
        }

        /**
         * The Integer adapter returns null for a JSON null, and this maps that to 0. For example,
         * {"score":null} gives score 0 instead of failing on unboxing.
         */
        private static int orZero(Integer value) {
            return value == null ? 0 : value;
        }

        @Override
        public QuestionListItem read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and yields a null item.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Keys missing from the input leave ints at 0 and strings at null, so a missing
            // "finished" reads the same as an explicit 0. An explicit null for an int also reads
            // as 0. If a key repeats, the last value read wins.
            int score = 0;
            int questionId = 0;
            int finished = 0;
            String comment = null;
            int recommend = 0;
            String title = null;
            int type = 0;
            // hasNext turns false at the closing brace. endObject then consumes that brace so the
            // caller's reader sits just past this object.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "score": {
                        score = orZero(scoreAdapter.read(jsonReader));
                        break;
                    }
                    case "questionId": {
                        questionId = orZero(questionIdAdapter.read(jsonReader));
                        break;
                    }
                    case "finished": {
                        finished = orZero(finishedAdapter.read(jsonReader));
                        break;
                    }
                    case "comment": {
                        // Strings are not defaulted, so an explicit "comment":null and a missing
                        // key both leave comment null.
                        comment = commentAdapter.read(jsonReader);
                        break;
                    }
                    case "recommend": {
                        recommend = orZero(recommendAdapter.read(jsonReader));
                        break;
                    }
                    case "title": {
                        title = titleAdapter.read(jsonReader);
                        break;
                    }
                    case "type": {
                        type = orZero(typeAdapter.read(jsonReader));
                        break;
                    }
                    default: {
                        // An unknown key such as "extra":{"a":1} has its value skipped whole, so
                        // the loop stays on name boundaries.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The arguments must follow the constructor's order: score, questionId, finished,
            // comment, recommend, title, type. Swapping two ints or the two strings would compile
            // but mix up the fields.
            return new AutoValue_QuestionListItem(
                    score,
                    questionId,
                    finished,
                    comment,
                    recommend,
                    title,
                    type);
        }
    }
}
