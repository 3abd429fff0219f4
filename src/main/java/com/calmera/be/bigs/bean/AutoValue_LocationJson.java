/*
 * Reads and writes the location value type, a name plus a list of city entries, as JSON through a
 * Gson TypeAdapter. The constructor fetches the String and city-list delegates once. write emits
 * an object with the name key followed by the city key. read accepts those two keys in any order,
 * skips any others, and builds the value from what it found.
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

final class AutoValue_LocationJson extends $AutoValue_LocationJson {
    AutoValue_LocationJson(
            String name,
            List<LocationJson.CityBean> city) {
        super(name, city);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LocationJson> {
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<List<LocationJson.CityBean>> cityAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.nameAdapter = gson.getAdapter(String.class);
            // The TypeToken keeps the CityBean element type, so each array element is parsed
            // through whatever adapter Gson supplies for LocationJson.CityBean.
            this.cityAdapter = gson.getAdapter(new TypeToken<List<LocationJson.CityBean>>() {});
        }

        @Override
        public void write(JsonWriter jsonWriter, LocationJson object) throws IOException {
            // A null location is written as JSON null, and no keys are emitted.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("name");
            nameAdapter.write(jsonWriter, object.name());
            jsonWriter.name("city");
            cityAdapter.write(jsonWriter, object.city());
            jsonWriter.endObject();
        }

        @Override
        public LocationJson read(JsonReader jsonReader) throws IOException {
            // A JSON null yields a null result; anything other than an object makes beginObject
            // throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String name = null;
            // A missing city key leaves an empty immutable list rather than null, while a missing
            // name stays null. For example, {"name":"x"} gives name x and no cities.
            List<LocationJson.CityBean> city = Collections.emptyList();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "name":
                        name = nameAdapter.read(jsonReader);
                        continue;
                    case "city":
                        city = cityAdapter.read(jsonReader);
                        continue;
                    // Any other key's value is skipped whole so that parsing resumes at the next
                    // name; a repeated known key keeps its last value.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_LocationJson(
                    name,
                    city);
        }
    }
}
