/*
 * Student info value combining three nested objects (ChildInfo, WorkProcess, ClassProcess) with a
 * room flag, a room name and a status, plus a Gson adapter for it. The adapter hands each nested
 * object to whatever adapter the given Gson instance supplies for that class, so the nested JSON
 * layouts are set by those adapters, not here. write produces one JSON object with six keys. read
 * walks the keys in whatever order they arrive and builds the value once the closing brace has
 * been consumed.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_StudentInfo extends $AutoValue_StudentInfo {

    AutoValue_StudentInfo(
            ChildInfo childInfo,
            WorkProcess workProcess,
            ClassProcess classProcess,
            int hasRoom, String roomName, String status) {
        super(childInfo, workProcess, classProcess, hasRoom, roomName, status);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<StudentInfo> {
        private final TypeAdapter<ChildInfo> childInfoAdapter;
        private final TypeAdapter<WorkProcess> workProcessAdapter;
        private final TypeAdapter<ClassProcess> classProcessAdapter;
        private final TypeAdapter<Integer> hasRoomAdapter;
        private final TypeAdapter<String> roomNameAdapter;
        private final TypeAdapter<String> statusAdapter;

        /**
         * Each adapter is looked up once per GsonTypeAdapter instance and then reused for every
         * write and read call.
         */
        public GsonTypeAdapter(Gson gson) {
            this.childInfoAdapter = gson.getAdapter(ChildInfo.class);
            this.workProcessAdapter = gson.getAdapter(WorkProcess.class);
            this.classProcessAdapter = gson.getAdapter(ClassProcess.class);
            this.hasRoomAdapter = gson.getAdapter(Integer.class);
            this.roomNameAdapter = gson.getAdapter(String.class);
            this.statusAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, StudentInfo object) throws IOException {
            // A null StudentInfo is written as a JSON null, and read maps a JSON null back to
            // null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("childInfo");
            childInfoAdapter.write(jsonWriter, object.childInfo());
            jsonWriter.name("workProcess");
            workProcessAdapter.write(jsonWriter, object.workProcess());
            jsonWriter.name("classProcess");
            classProcessAdapter.write(jsonWriter, object.classProcess());
            // hasRoom is an int on the value but is written through the Integer adapter, so it
            // appears in the JSON as a number.
            jsonWriter.name("hasRoom");
            hasRoomAdapter.write(jsonWriter, object.hasRoom());
            jsonWriter.name("roomName");
            roomNameAdapter.write(jsonWriter, object.roomName());
            jsonWriter.name("status");
            statusAdapter.write(jsonWriter, object.status());
            jsonWriter.endObject();
        }

        @Override
        public StudentInfo read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // When their keys are missing from the input, the nested objects and strings default
            // to null and hasRoom to 0, so a partial JSON object still builds a value.
            ChildInfo childInfo = null;
            WorkProcess workProcess = null;
            ClassProcess classProcess = null;
            int hasRoom = 0;
            String roomName = null;
            String status = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "childInfo": {
                        childInfo = childInfoAdapter.read(jsonReader);
                        break;
                    }
                    case "workProcess": {
                        workProcess = workProcessAdapter.read(jsonReader);
                        break;
                    }
                    case "classProcess": {
                        classProcess = classProcessAdapter.read(jsonReader);
                        break;
                    }
                    case "hasRoom": {
                        // The Integer adapter's result is unboxed into the int local here.
                        hasRoom = hasRoomAdapter.read(jsonReader);
                        break;
                    }
                    case "roomName": {
                        roomName = roomNameAdapter.read(jsonReader);
                        break;
                    }
                    case "status": {
                        status = statusAdapter.read(jsonReader);
                        break;
                    }
                    // The value under an unrecognised key is skipped in one call, even when it is
                    // a whole nested object or array, so parsing stays aligned on the next key.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject consumes the closing brace, leaving the reader on whatever follows this
            // object in the enclosing document.
            jsonReader.endObject();
            return new AutoValue_StudentInfo(
                    childInfo,
                    workProcess,
                    classProcess,
                    hasRoom,
                    roomName,
                    status
            );
        }
    }
}
