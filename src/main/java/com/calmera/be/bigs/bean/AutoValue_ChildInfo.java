/*
 * Serializes ChildInfo to and from a five-key JSON object with a Gson TypeAdapter: birthday as a
 * long, and address, phone, name and icon as strings. write emits the keys in a fixed order. read
 * accepts them in any order and fills locals that start at defaults. Those locals go to the
 * constructor once the object closes. The five delegates come from the Gson passed to the
 * constructor, so its registered adapters decide how each value is encoded.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ChildInfo extends $AutoValue_ChildInfo {

    /**
     * The four adjacent String parameters must stay in the superclass's order; a swap would
     * compile without error and mislabel the data.
     */
    AutoValue_ChildInfo(long birthday, String address, String phone, String name, String icon) {
        super(birthday, address, phone, name, icon);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ChildInfo> {
        /**
         * Delegate for birthday; with Gson's default Long adapter the value is written as a JSON
         * number.
         */
        private final TypeAdapter<Long> birthdayAdapter;
        private final TypeAdapter<String> addressAdapter;
        private final TypeAdapter<String> phoneAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<String> iconAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.birthdayAdapter = gson.getAdapter(Long.class);
            this.addressAdapter = gson.getAdapter(String.class);
            this.phoneAdapter = gson.getAdapter(String.class);
            this.nameAdapter = gson.getAdapter(String.class);
            this.iconAdapter = gson.getAdapter(String.class);
            }

        @Override
        public void write(JsonWriter jsonWriter, ChildInfo object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("birthday");
            // The long birthday is boxed to Long before it reaches the delegate.
            birthdayAdapter.write(jsonWriter, object.birthday());
            jsonWriter.name("address");
            addressAdapter.write(jsonWriter, object.address());
            jsonWriter.name("phone");
            phoneAdapter.write(jsonWriter, object.phone());
            jsonWriter.name("name");
            nameAdapter.write(jsonWriter, object.name());
            jsonWriter.name("icon");
            iconAdapter.write(jsonWriter, object.icon());
            jsonWriter.endObject();
            }

        @Override
        public ChildInfo read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Without a birthday key the result holds 0L, and each missing string stays null.
            long birthday = 0L;
            String address = null;
            String phone = null;
            String name = null;
            String icon = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "birthday":
                        // Unboxing the delegate's Long means a JSON null birthday raises
                        // NullPointerException rather than keeping 0L.
                        birthday = birthdayAdapter.read(jsonReader);
                        break;
                    case "address":
                        address = addressAdapter.read(jsonReader);
                        break;
                    case "phone":
                        phone = phoneAdapter.read(jsonReader);
                        break;
                    case "name":
                        name = nameAdapter.read(jsonReader);
                        break;
                    case "icon":
                        icon = iconAdapter.read(jsonReader);
                        break;
                    default:
                        // Discards the value of an unrecognized key, even a nested object, keeping
                        // the reader aligned for the next name.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_ChildInfo(birthday, address, phone, name, icon);
            }
    }
}
