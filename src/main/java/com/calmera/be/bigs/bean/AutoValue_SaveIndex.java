/*
 * Converts SaveIndex values to and from a JSON object of ten members, eight strings and two ints,
 * through a Gson TypeAdapter. The nested adapter takes its member adapters from the given Gson
 * once, at construction. write emits every member under its key in one fixed order. read fills
 * locals from any key order, leaves defaults for missing keys, skips unknown ones and passes the
 * locals to the package-private constructor. The same order is used by the constructor, the writer
 * and the final construction call.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SaveIndex extends $AutoValue_SaveIndex {

    /**
     * Eight strings precede the two ints. Exchanging any two strings in a call, such as bookId and
     * seriesId, would compile yet store them in each other's members.
     */
    AutoValue_SaveIndex(
            String status,
            String userId,
            String bookId,
            String bookName,
            String bookIndexIcon,
            String seriesId,
            String seriesName,
            String seriesIndexIcon,
            int availability,
            int isTeacher) {
        super(status, userId, bookId, bookName, bookIndexIcon, seriesId, seriesName, seriesIndexIcon, availability, isTeacher);
    }

    /**
     * Keeps one adapter per member, so repeated calls reuse them without further Gson lookups.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<SaveIndex> {
        private final TypeAdapter<String> statusAdapter;
        private final TypeAdapter<String> userIdAdapter;
        private final TypeAdapter<String> bookIdAdapter;
        private final TypeAdapter<String> bookNameAdapter;
        private final TypeAdapter<String> bookIndexIconAdapter;
        private final TypeAdapter<String> seriesIdAdapter;
        private final TypeAdapter<String> seriesNameAdapter;
        private final TypeAdapter<String> seriesIndexIconAdapter;
        private final TypeAdapter<Integer> availabilityAdapter;
        private final TypeAdapter<Integer> isTeacherAdapter;

        /**
         * userId, bookId and seriesId use the String adapter. A JSON number in those places still
         * reads, because JsonReader.nextString returns a number's text, so "bookId":42 becomes
         * "42".
         */
        public GsonTypeAdapter(Gson gson) {
            this.statusAdapter = gson.getAdapter(String.class);
            this.userIdAdapter = gson.getAdapter(String.class);
            this.bookIdAdapter = gson.getAdapter(String.class);
            this.bookNameAdapter = gson.getAdapter(String.class);
            this.bookIndexIconAdapter = gson.getAdapter(String.class);
            this.seriesIdAdapter = gson.getAdapter(String.class);
            this.seriesNameAdapter = gson.getAdapter(String.class);
            this.seriesIndexIconAdapter = gson.getAdapter(String.class);
            // availability and isTeacher use the Integer adapter. JsonReader.nextInt parses a
            // numeric string, so "availability":"1" reads as 1.
            this.availabilityAdapter = gson.getAdapter(Integer.class);
            this.isTeacherAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * A null object is written as JSON null. Otherwise the output starts with status and ends
         * with isTeacher, each int written as a JSON number.
         */
        @Override
        public void write(JsonWriter jsonWriter, SaveIndex object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("status");
            statusAdapter.write(jsonWriter, object.status());
            jsonWriter.name("userId");
            userIdAdapter.write(jsonWriter, object.userId());
            jsonWriter.name("bookId");
            bookIdAdapter.write(jsonWriter, object.bookId());
            jsonWriter.name("bookName");
            bookNameAdapter.write(jsonWriter, object.bookName());
            jsonWriter.name("bookIndexIcon");
            bookIndexIconAdapter.write(jsonWriter, object.bookIndexIcon());
            jsonWriter.name("seriesId");
            seriesIdAdapter.write(jsonWriter, object.seriesId());
            jsonWriter.name("seriesName");
            seriesNameAdapter.write(jsonWriter, object.seriesName());
            jsonWriter.name("seriesIndexIcon");
            seriesIndexIconAdapter.write(jsonWriter, object.seriesIndexIcon());
            jsonWriter.name("availability");
            availabilityAdapter.write(jsonWriter, object.availability());
            jsonWriter.name("isTeacher");
            isTeacherAdapter.write(jsonWriter, object.isTeacher());
            jsonWriter.endObject();
        }

        /**
         * A JSON null is consumed and null returned; any other token must begin an object.
         */
        @Override
        public SaveIndex read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Strings start as null and the two ints as 0. Those values remain when a key is
            // missing, so an input carrying only status yields 0 for both availability and
            // isTeacher.
            String status = null;
            String userId = null;
            String bookId = null;
            String bookName = null;
            String bookIndexIcon = null;
            String seriesId = null;
            String seriesName = null;
            String seriesIndexIcon = null;
            int availability = 0;
            int isTeacher = 0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Key matching is exact and case-sensitive, so "UserId" falls to the default
                // branch and leaves userId null.
                switch (_name) {
                    case "status":
                        status = statusAdapter.read(jsonReader);
                        continue;
                    case "userId":
                        userId = userIdAdapter.read(jsonReader);
                        continue;
                    case "bookId":
                        bookId = bookIdAdapter.read(jsonReader);
                        continue;
                    case "bookName":
                        bookName = bookNameAdapter.read(jsonReader);
                        continue;
                    case "bookIndexIcon":
                        bookIndexIcon = bookIndexIconAdapter.read(jsonReader);
                        continue;
                    case "seriesId":
                        seriesId = seriesIdAdapter.read(jsonReader);
                        continue;
                    case "seriesName":
                        seriesName = seriesNameAdapter.read(jsonReader);
                        continue;
                    case "seriesIndexIcon":
                        seriesIndexIcon = seriesIndexIconAdapter.read(jsonReader);
                        continue;
                    case "availability":
                        availability = availabilityAdapter.read(jsonReader);
                        continue;
                    case "isTeacher":
                        isTeacher = isTeacherAdapter.read(jsonReader);
                        continue;
                    default:
                        // Skips the value of an unlisted key, including any nested array or
                        // object, and the loop continues with the next name.
                        jsonReader.skipValue();
                }
            }
            // Consumes the closing brace; only after this are all ten locals passed on in
            // constructor order.
            jsonReader.endObject();
            return new AutoValue_SaveIndex(
                    status,
                    userId,
                    bookId,
                    bookName,
                    bookIndexIcon,
                    seriesId,
                    seriesName,
                    seriesIndexIcon,
                    availability,
                    isTeacher);
        }
    }
}
