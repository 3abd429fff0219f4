/*
 * Converts a record of eleven string fields to and from JSON with Gson's streaming API.
 * GsonTypeAdapter fetches one String adapter per field when it is built. write emits an object
 * whose keys match the accessor names, and read walks the object's keys in any order, fills
 * matching locals and builds a new AutoValue_ListenJson from them. Fields are independent, so
 * missing keys simply stay null.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ListenJson extends $AutoValue_ListenJson {
    /**
     * Only passes the eleven values to the superclass constructor; read hands over whatever it
     * collected, nulls included.
     */
    AutoValue_ListenJson(
        String ClassId,
        String Type,
        String Type_Slave,
        String Title,
        String Title_CN,
        String Title_Mp3,
        String Img,
        String Mp3,
        String Lrc,
        String Que,
        String Sup) {
        super(ClassId, Type, Type_Slave, Title, Title_CN, Title_Mp3, Img, Mp3, Lrc, Que, Sup);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ListenJson> {
        private final TypeAdapter<String> ClassIdAdapter;
        /**
         * Named like the Gson class it holds. Where an expression such as TypeAdapter.write
         * appears in this class, Java resolves the name to this field rather than the type, while
         * type positions like TypeAdapter<String> still mean the Gson class.
         */
        private final TypeAdapter<String> TypeAdapter;
        private final TypeAdapter<String> Type_SlaveAdapter;
        private final TypeAdapter<String> TitleAdapter;
        private final TypeAdapter<String> Title_CNAdapter;
        private final TypeAdapter<String> Title_Mp3Adapter;
        private final TypeAdapter<String> ImgAdapter;
        private final TypeAdapter<String> Mp3Adapter;
        private final TypeAdapter<String> LrcAdapter;
        private final TypeAdapter<String> QueAdapter;
        private final TypeAdapter<String> SupAdapter;

        /**
         * All eleven adapters are resolved once here from the given Gson instance, so any custom
         * String handling registered on that instance applies to every field.
         */
        public GsonTypeAdapter(Gson gson) {
            this.ClassIdAdapter = gson.getAdapter(String.class);
            this.TypeAdapter = gson.getAdapter(String.class);
            this.Type_SlaveAdapter = gson.getAdapter(String.class);
            this.TitleAdapter = gson.getAdapter(String.class);
            this.Title_CNAdapter = gson.getAdapter(String.class);
            this.Title_Mp3Adapter = gson.getAdapter(String.class);
            this.ImgAdapter = gson.getAdapter(String.class);
            this.Mp3Adapter = gson.getAdapter(String.class);
            this.LrcAdapter = gson.getAdapter(String.class);
            this.QueAdapter = gson.getAdapter(String.class);
            this.SupAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, ListenJson object) throws IOException {
            // A null record becomes a JSON null literal instead of an object, which read turns
            // back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in a fixed order under the exact accessor names, capitals and
            // underscores included. A null field value is passed to the String adapter, and
            // whether its key then appears depends on the writer's null-serialization setting.
            jsonWriter.beginObject();
            jsonWriter.name("ClassId");
            ClassIdAdapter.write(jsonWriter, object.ClassId());
            jsonWriter.name("Type");
            TypeAdapter.write(jsonWriter, object.Type());
            jsonWriter.name("Type_Slave");
            Type_SlaveAdapter.write(jsonWriter, object.Type_Slave());
            jsonWriter.name("Title");
            TitleAdapter.write(jsonWriter, object.Title());
            jsonWriter.name("Title_CN");
            Title_CNAdapter.write(jsonWriter, object.Title_CN());
            jsonWriter.name("Title_Mp3");
            Title_Mp3Adapter.write(jsonWriter, object.Title_Mp3());
            jsonWriter.name("Img");
            ImgAdapter.write(jsonWriter, object.Img());
            jsonWriter.name("Mp3");
            Mp3Adapter.write(jsonWriter, object.Mp3());
            jsonWriter.name("Lrc");
            LrcAdapter.write(jsonWriter, object.Lrc());
            jsonWriter.name("Que");
            QueAdapter.write(jsonWriter, object.Que());
            jsonWriter.name("Sup");
            SupAdapter.write(jsonWriter, object.Sup());
            jsonWriter.endObject();
        }

        @Override
        public ListenJson read(JsonReader jsonReader) throws IOException {
            // Consumes a JSON null token and returns null, the counterpart of write's null branch.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every field starts as null, so a key missing from the input yields a null accessor
            // rather than an error.
            String ClassId = null;
            String Type = null;
            String Type_Slave = null;
            String Title = null;
            String Title_CN = null;
            String Title_Mp3 = null;
            String Img = null;
            String Mp3 = null;
            String Lrc = null;
            String Que = null;
            String Sup = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Names match case-sensitively. A key seen twice is read twice and the later value
                // wins, and continue jumps back to the while loop to fetch the next name.
                switch (_name) {
                    case "ClassId": {
                        ClassId = ClassIdAdapter.read(jsonReader);
                        continue;
                    }
                    case "Type": {
                        Type = TypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "Type_Slave": {
                        Type_Slave = Type_SlaveAdapter.read(jsonReader);
                        continue;
                    }
                    case "Title": {
                        Title = TitleAdapter.read(jsonReader);
                        continue;
                    }
                    case "Title_CN": {
                        Title_CN = Title_CNAdapter.read(jsonReader);
                        continue;
                    }
                    case "Title_Mp3": {
                        Title_Mp3 = Title_Mp3Adapter.read(jsonReader);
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
                    case "Lrc": {
                        Lrc = LrcAdapter.read(jsonReader);
                        continue;
                    }
                    case "Que": {
                        Que = QueAdapter.read(jsonReader);
                        continue;
                    }
                    case "Sup": {
                        Sup = SupAdapter.read(jsonReader);
                        continue;
                    }
                    // Unknown keys have their whole value skipped, nested objects and arrays
                    // included, so extra fields do not stop parsing. For
                    // {"Title":"A","Extra":[1]}, Title becomes "A" and the other ten stay null.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject expects every member to have been consumed, which the loop ensures by
            // reading or skipping each value.
            jsonReader.endObject();
            return new AutoValue_ListenJson(
                ClassId,
                Type,
                Type_Slave,
                Title,
                Title_CN,
                Title_Mp3,
                Img,
                Mp3,
                Lrc,
                Que,
                Sup
            );
        }
    }
}
