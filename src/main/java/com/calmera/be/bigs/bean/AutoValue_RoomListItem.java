/*
 * Converts RoomListItem values to and from a JSON object of eight members, four strings and four
 * ints, through a Gson TypeAdapter. The nested adapter asks the given Gson once for a String or
 * Integer adapter per member and keeps them, so every later write or read reuses them. Writing
 * emits the members in one fixed order. Reading accepts them in any order, skips unknown keys, and
 * builds the concrete subclass through its package-private constructor.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RoomListItem extends $AutoValue_RoomListItem {

    /**
     * Hands the eight values to the superclass in this exact order; because four ints sit among
     * four strings, swapping two ints or two strings in a call would still compile but store
     * values in the wrong members.
     */
    AutoValue_RoomListItem(
            String roomIcon,
            int addTime,
            int schoolId,
            String schoolName,
            String bookName,
            int roomId,
            String roomName,
            int bookId) {
        super(roomIcon, addTime, schoolId, schoolName, bookName, roomId, roomName, bookId);
    }

    /**
     * Holds no per-call state beyond the member adapters fetched at construction, so one instance
     * can serve any number of writes and reads.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<RoomListItem> {
        private final TypeAdapter<String> roomIconAdapter;
        private final TypeAdapter<Integer> addTimeAdapter;
        private final TypeAdapter<Integer> schoolIdAdapter;
        private final TypeAdapter<String> schoolNameAdapter;
        private final TypeAdapter<String> bookNameAdapter;
        private final TypeAdapter<Integer> roomIdAdapter;
        private final TypeAdapter<String> roomNameAdapter;
        private final TypeAdapter<Integer> bookIdAdapter;

        /**
         * Each int member goes through an Integer adapter, boxing on write and unboxing on read.
         */
        public GsonTypeAdapter(Gson gson) {
            this.roomIconAdapter = gson.getAdapter(String.class);
            this.addTimeAdapter = gson.getAdapter(Integer.class);
            this.schoolIdAdapter = gson.getAdapter(Integer.class);
            this.schoolNameAdapter = gson.getAdapter(String.class);
            this.bookNameAdapter = gson.getAdapter(String.class);
            this.roomIdAdapter = gson.getAdapter(Integer.class);
            this.roomNameAdapter = gson.getAdapter(String.class);
            this.bookIdAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * A null item becomes a JSON null. Otherwise every member is written under its own key,
         * roomIcon first and bookId last, whatever order the keys had when the item was read.
         */
        @Override
        public void write(JsonWriter jsonWriter, RoomListItem object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("roomIcon");
            roomIconAdapter.write(jsonWriter, object.roomIcon());
            jsonWriter.name("addTime");
            addTimeAdapter.write(jsonWriter, object.addTime());
            jsonWriter.name("schoolId");
            schoolIdAdapter.write(jsonWriter, object.schoolId());
            jsonWriter.name("schoolName");
            schoolNameAdapter.write(jsonWriter, object.schoolName());
            jsonWriter.name("bookName");
            bookNameAdapter.write(jsonWriter, object.bookName());
            jsonWriter.name("roomId");
            roomIdAdapter.write(jsonWriter, object.roomId());
            jsonWriter.name("roomName");
            roomNameAdapter.write(jsonWriter, object.roomName());
            jsonWriter.name("bookId");
            bookIdAdapter.write(jsonWriter, object.bookId());
            jsonWriter.endObject();
        }

        /**
         * A JSON null yields a null item after the null token is consumed. Otherwise the members
         * of one object are read in any order.
         */
        @Override
        public RoomListItem read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // A key absent from the input leaves its local at the default set here, so an object
            // without schoolName gives null and one without roomId gives 0.
            String roomIcon = null;
            int addTime = 0;
            int schoolId = 0;
            String schoolName = null;
            String bookName = null;
            int roomId = 0;
            String roomName = null;
            int bookId = 0;
            // Each pass consumes one name and its value, and continue moves on to the next pair; a
            // repeated key overwrites the earlier value, so {"roomId":1,"roomId":2} yields 2.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "roomIcon":
                        roomIcon = roomIconAdapter.read(jsonReader);
                        continue;
                    case "addTime":
                        addTime = addTimeAdapter.read(jsonReader);
                        continue;
                    case "schoolId":
                        schoolId = schoolIdAdapter.read(jsonReader);
                        continue;
                    case "schoolName":
                        schoolName = schoolNameAdapter.read(jsonReader);
                        continue;
                    case "bookName":
                        bookName = bookNameAdapter.read(jsonReader);
                        continue;
                    case "roomId":
                        roomId = roomIdAdapter.read(jsonReader);
                        continue;
                    case "roomName":
                        roomName = roomNameAdapter.read(jsonReader);
                        continue;
                    case "bookId":
                        bookId = bookIdAdapter.read(jsonReader);
                        continue;
                    default:
                        // The whole value of an unrecognised key is skipped, nested objects
                        // included, so the reader stays aligned on the next name.
                        jsonReader.skipValue();
                }
            }
            // Consumes the closing brace, so the reader is positioned after this object before the
            // item is built.
            jsonReader.endObject();
            return new AutoValue_RoomListItem(
                    roomIcon,
                    addTime,
                    schoolId,
                    schoolName,
                    bookName,
                    roomId,
                    roomName,
                    bookId);
        }
    }
}
