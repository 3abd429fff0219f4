/*
 * Student list response holding a list of StudentListItem values and a status string, with a Gson
 * adapter that maps it to a JSON object with the keys studentList and status. The list is handed
 * as a whole to Gson's adapter for List<StudentListItem>. That adapter converts each element with
 * whatever adapter the Gson instance has for StudentListItem.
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

final class AutoValue_StudentListJson extends $AutoValue_StudentListJson {

    AutoValue_StudentListJson(
            List<StudentListItem> studentList,
            String status) {
        super(studentList, status);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<StudentListJson> {
        private final TypeAdapter<List<StudentListItem>> studentListAdapter;
        private final TypeAdapter<String> statusAdapter;

        public GsonTypeAdapter(Gson gson) {
            // The anonymous TypeToken subclass keeps the element type that erasure would otherwise
            // drop. This lets elements be parsed as StudentListItem rather than as generic maps.
            this.studentListAdapter = gson.getAdapter(new TypeToken<List<StudentListItem>>() {
            });
            this.statusAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, StudentListJson object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("studentList");
            studentListAdapter.write(jsonWriter, object.studentList());
            jsonWriter.name("status");
            statusAdapter.write(jsonWriter, object.status());
            jsonWriter.endObject();
        }

        @Override
        public StudentListJson read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The empty-list default applies only when the studentList key is absent. When the key
            // is present, the list adapter's result replaces it.
            List<StudentListItem> studentList = Collections.emptyList();
            String status = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "studentList": {
                        studentList = studentListAdapter.read(jsonReader);
                        break;
                    }
                    case "status": {
                        status = statusAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped so that the reader stays aligned for the next name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_StudentListJson(
                    studentList,
                    status);
        }
    }
}
