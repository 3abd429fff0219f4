/*
 * Converts a city entry, a name plus a list of area strings, to and from JSON through a Gson
 * TypeAdapter. The constructor looks up the String and string-list delegates once and reuses them.
 * write emits the name key and then the area key. read takes the keys in any order, ignores
 * others, and constructs the entry from the values it collected.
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

final class AutoValue_LocationJson_CityBean extends $AutoValue_LocationJson_CityBean {
    AutoValue_LocationJson_CityBean(String name, List<String> area) {
        super(name, area);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LocationJson.CityBean> {
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<List<String>> areaAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.nameAdapter = gson.getAdapter(String.class);
            // The TypeToken keeps the String element type, so the area array is parsed as a list
            // of strings.
            this.areaAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
        }

        @Override
        public void write(JsonWriter jsonWriter, LocationJson.CityBean object) throws IOException {
            // A null entry becomes JSON null, for instance as an element inside a city array.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("name");
            nameAdapter.write(jsonWriter, object.name());
            jsonWriter.name("area");
            areaAdapter.write(jsonWriter, object.area());
            jsonWriter.endObject();
        }

        @Override
        public LocationJson.CityBean read(JsonReader jsonReader) throws IOException {
            // A JSON null gives a null entry; any non-object token makes beginObject throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String name = null;
            // Without an area key the list is empty and immutable rather than null, and a missing
            // name stays null. For example, {"area":["a","b"]} gives a null name and two areas.
            List<String> area = Collections.emptyList();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "name":
                        name = nameAdapter.read(jsonReader);
                        continue;
                    case "area":
                        area = areaAdapter.read(jsonReader);
                        continue;
                    // Unknown keys have their whole value skipped so the loop continues at the
                    // next name.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_LocationJson_CityBean(
                    name,
                    area);
        }
    }
}
