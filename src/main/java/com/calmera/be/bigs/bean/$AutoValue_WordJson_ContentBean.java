/*
 * Pairs a ContentBean base, which forwards eight String values to its superclass, with a Gson
 * TypeAdapter that maps WordJson.ContentBean to a JSON object with keys word, mp3, explain, Cn,
 * Img, eg, eg_cn and eg_mp3. All eight delegates come from Gson's String adapter, obtained in the
 * constructor. write emits every key in a fixed order, and read fills eight locals from whichever
 * keys appear and then creates an AutoValue_WordJson_ContentBean from them. Key names are
 * case-sensitive: Cn and Img begin upper case while the rest do not.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_WordJson_ContentBean extends $$AutoValue_WordJson_ContentBean {

    /**
     * All eight parameters are Strings, so the compiler cannot catch a reordering. Keep this order
     * aligned with the superclass call and with read.
     */
    $AutoValue_WordJson_ContentBean(
            final String word,
            final String mp3,
            final String explain,
            final String Cn,
            final String Img,
            final String eg,
            final String eg_cn,
            final String eg_mp3) {
        super(word, mp3, explain, Cn, Img, eg, eg_cn, eg_mp3);
    }

    /**
     * Holds nothing but final delegates, so one instance can serve many reads and writes.
     */
    static public final class GsonTypeAdapter extends TypeAdapter<WordJson.ContentBean> {

        private final TypeAdapter<String> wordAdapter;
        private final TypeAdapter<String> mp3Adapter;
        private final TypeAdapter<String> explainAdapter;
        private final TypeAdapter<String> CnAdapter;
        private final TypeAdapter<String> ImgAdapter;
        private final TypeAdapter<String> egAdapter;
        private final TypeAdapter<String> eg_cnAdapter;
        private final TypeAdapter<String> eg_mp3Adapter;

        /**
         * getAdapter is called eight times for String.class. Gson caches adapters by type, so
         * these fields may all refer to the same object.
         */
        public GsonTypeAdapter(Gson gson) {
            this.wordAdapter = gson.getAdapter(String.class);
            this.mp3Adapter = gson.getAdapter(String.class);
            this.explainAdapter = gson.getAdapter(String.class);
            this.CnAdapter = gson.getAdapter(String.class);
            this.ImgAdapter = gson.getAdapter(String.class);
            this.egAdapter = gson.getAdapter(String.class);
            this.eg_cnAdapter = gson.getAdapter(String.class);
            this.eg_mp3Adapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, WordJson.ContentBean object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.beginObject();
                jsonWriter.name("word");
                wordAdapter.write(jsonWriter, object.word());
                jsonWriter.name("mp3");
                mp3Adapter.write(jsonWriter, object.mp3());
                jsonWriter.name("explain");
                explainAdapter.write(jsonWriter, object.explain());
                jsonWriter.name("Cn");
                // The key is written as "Cn" with a capital C, and read matches that exact text,
                // so a payload using "cn" would be skipped there.
                CnAdapter.write(jsonWriter, object.Cn());
                jsonWriter.name("Img");
                ImgAdapter.write(jsonWriter, object.Img());
                jsonWriter.name("eg");
                egAdapter.write(jsonWriter, object.eg());
                jsonWriter.name("eg_cn");
                eg_cnAdapter.write(jsonWriter, object.eg_cn());
                jsonWriter.name("eg_mp3");
                eg_mp3Adapter.write(jsonWriter, object.eg_mp3());
                jsonWriter.endObject();
            }
        }

        @Override
        public WordJson.ContentBean read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every local starts null, so an absent key reaches the constructor as null. For {},
            // all eight arguments are null.
            String defaultWord = null;
            String defaultMp3 = null;
            String defaultExplain = null;
            String defaultCn = null;
            String defaultImg = null;
            String defaultEg = null;
            String defaultEg_cn = null;
            String defaultEg_mp3 = null;
            while (jsonReader.hasNext()) {
                // Matching is exact and case-sensitive, and a duplicated key overwrites the
                // earlier value.
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "word":
                        defaultWord = wordAdapter.read(jsonReader);
                        continue;
                    case "mp3":
                        defaultMp3 = mp3Adapter.read(jsonReader);
                        continue;
                    case "explain":
                        defaultExplain = explainAdapter.read(jsonReader);
                        continue;
                    case "Cn":
                        defaultCn = CnAdapter.read(jsonReader);
                        continue;
                    case "Img":
                        defaultImg = ImgAdapter.read(jsonReader);
                        continue;
                    case "eg":
                        defaultEg = egAdapter.read(jsonReader);
                        continue;
                    case "eg_cn":
                        defaultEg_cn = eg_cnAdapter.read(jsonReader);
                        continue;
                    case "eg_mp3":
                        defaultEg_mp3 = eg_mp3Adapter.read(jsonReader);
                        continue;
                    default:
                        // The value under an unrecognised key is skipped entirely, nested
                        // structures included, which keeps the reader aligned for the next name.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Locals are passed in constructor order. On the read side, this order is the only
            // mapping between JSON keys and bean fields.
            return new AutoValue_WordJson_ContentBean(
                    defaultWord,
                    defaultMp3,
                    defaultExplain,
                    defaultCn,
                    defaultImg,
                    defaultEg,
                    defaultEg_cn,
                    defaultEg_mp3);
        }
    }
}
