/*
 * Converts LeftItemItem values to and from a JSON object with the keys "ItemText" and "ItemImg"
 * using Gson's streaming API. The constructor only forwards both strings to its superclass. The
 * nested GsonTypeAdapter holds one String adapter per key. Its write emits the keys in a fixed
 * order, and its read accepts them in any order before building an AutoValue_LeftItemItem.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_LeftItemItem extends $$AutoValue_LeftItemItem {

    $AutoValue_LeftItemItem(
            final String itemText,
            final String itemImg) {
        super(itemText, itemImg);
    }

    /**
     * Both adapters are fetched once, from the Gson passed to the constructor, so any custom
     * String handling registered on that Gson applies to both keys on write and on read.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<LeftItemItem> {
        private final TypeAdapter<String> itemTextAdapter;
        private final TypeAdapter<String> itemImgAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.itemTextAdapter = gson.getAdapter(String.class);
            this.itemImgAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, LeftItemItem object) throws IOException {
            // A null object is written as JSON null rather than as an empty object, which matches
            // read returning null for a null token.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("ItemText");
            itemTextAdapter.write(jsonWriter, object.itemText());
            jsonWriter.name("ItemImg");
            itemImgAdapter.write(jsonWriter, object.itemImg());
            jsonWriter.endObject();
        }

        @Override
        public LeftItemItem read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // A key missing from the input leaves its variable null, and that null is passed on to
            // the constructor as it is.
            String itemText = null;
            String itemImg = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "ItemText": {
                        itemText = itemTextAdapter.read(jsonReader);
                        // continue restarts the while loop, so a repeated "ItemText" key simply
                        // overwrites the earlier value and the last one wins.
                        continue;
                    }
                    case "ItemImg": {
                        itemImg = itemImgAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Values under unrecognised keys are skipped whole, nested objects
                        // included, so extra fields neither fail the read nor reach the result.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_LeftItemItem(itemText, itemImg);
        }
    }
}
