/*
 * Converts an answer entry of four strings (En, Cn, Img and Mp3) to and from JSON with Gson. write
 * emits an object with those keys in a fixed order, and read accepts them in any order, skipping
 * unknown keys and leaving missing ones null.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ListenTestJson_ContentBean_AnsBean extends $AutoValue_ListenTestJson_ContentBean_AnsBean {
    AutoValue_ListenTestJson_ContentBean_AnsBean(
        String En,
        String Cn,
        String Img,
        String Mp3) {
        super(En, Cn, Img, Mp3);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ListenTestJson.ContentBean.AnsBean> {
        private final TypeAdapter<String> EnAdapter;
        private final TypeAdapter<String> CnAdapter;
        private final TypeAdapter<String> ImgAdapter;
        private final TypeAdapter<String> Mp3Adapter;

        /**
         * The four String adapters come from the same Gson instance, so custom String handling
         * registered on it applies to each key.
         */
        public GsonTypeAdapter(Gson gson) {
            this.EnAdapter = gson.getAdapter(String.class);
            this.CnAdapter = gson.getAdapter(String.class);
            this.ImgAdapter = gson.getAdapter(String.class);
            this.Mp3Adapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, ListenTestJson.ContentBean.AnsBean object) throws IOException {
            // A null answer is written as JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("En");
            EnAdapter.write(jsonWriter, object.En());
            jsonWriter.name("Cn");
            CnAdapter.write(jsonWriter, object.Cn());
            jsonWriter.name("Img");
            ImgAdapter.write(jsonWriter, object.Img());
            jsonWriter.name("Mp3");
            Mp3Adapter.write(jsonWriter, object.Mp3());
            jsonWriter.endObject();
        }

        @Override
        public ListenTestJson.ContentBean.AnsBean read(JsonReader jsonReader) throws IOException {
            // A JSON null where the object should be yields null instead of an exception.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start as null, so absent keys stay null; for {"En":"cat"}, the result has En
            // "cat" and null Cn, Img and Mp3.
            String En = null;
            String Cn = null;
            String Img = null;
            String Mp3 = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "En": {
                        En = EnAdapter.read(jsonReader);
                        continue;
                    }
                    case "Cn": {
                        Cn = CnAdapter.read(jsonReader);
                        continue;
                    }
                    case "Img": {
                        Img = ImgAdapter.read(jsonReader);
                        continue;
                    }
                    case "Mp3": {
                        Mp3 = Mp3Adapter.read(jsonReader);
                        continue;
                    }
                    // Any other key's value, however deeply nested, is skipped so parsing
                    // continues at the next name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ListenTestJson_ContentBean_AnsBean(
                En,
                Cn,
                Img,
                Mp3
            );
        }
    }
}
