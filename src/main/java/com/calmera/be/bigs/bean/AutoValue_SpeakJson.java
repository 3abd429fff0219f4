/*
 * Converts SpeakJson values to and from a JSON object through a Gson TypeAdapter. The object has
 * nine capitalised string members and a Content array of SpeakJson.ContentBean. The nested adapter
 * takes one adapter per member from the given Gson at construction; the Content elements use
 * whatever adapter that Gson supplies for ContentBean. Writing emits all ten keys in one fixed
 * order, and reading accepts any order, ignores unknown keys and builds the concrete subclass.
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

final class AutoValue_SpeakJson extends $AutoValue_SpeakJson {

    /**
     * Nine strings then the Content list; the string order must match the superclass, as swapping
     * Title and Title_CN would compile but exchange them.
     */
    AutoValue_SpeakJson(
            String ClassId,
            String Type,
            String Type_Slave,
            String Title,
            String Title_CN,
            String Img,
            String Mp3,
            String Que,
            String Sup,
            List<SpeakJson.ContentBean> Content) {
        super(ClassId, Type, Type_Slave, Title, Title_CN, Img, Mp3, Que, Sup, Content);
    }

    /**
     * Member adapters are fixed at construction, so one instance can handle any number of objects.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<SpeakJson> {
        private final TypeAdapter<String> ClassIdAdapter;
        /**
         * This field is named TypeAdapter. Inside this class an expression such as
         * TypeAdapter.write resolves to the field rather than the Gson class, because a variable
         * name obscures a type name there.
         */
        private final TypeAdapter<String> TypeAdapter;
        private final TypeAdapter<String> Type_SlaveAdapter;
        private final TypeAdapter<String> TitleAdapter;
        private final TypeAdapter<String> Title_CNAdapter;
        private final TypeAdapter<String> ImgAdapter;
        private final TypeAdapter<String> Mp3Adapter;
        private final TypeAdapter<String> QueAdapter;
        private final TypeAdapter<String> SupAdapter;
        private final TypeAdapter<List<SpeakJson.ContentBean>> ContentAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.ClassIdAdapter = gson.getAdapter(String.class);
            this.TypeAdapter = gson.getAdapter(String.class);
            this.Type_SlaveAdapter = gson.getAdapter(String.class);
            this.TitleAdapter = gson.getAdapter(String.class);
            this.Title_CNAdapter = gson.getAdapter(String.class);
            this.ImgAdapter = gson.getAdapter(String.class);
            this.Mp3Adapter = gson.getAdapter(String.class);
            this.QueAdapter = gson.getAdapter(String.class);
            this.SupAdapter = gson.getAdapter(String.class);
            // The type token preserves the ContentBean element type, which List.class alone would
            // lose to erasure.
            this.ContentAdapter = gson.getAdapter(new TypeToken<List<SpeakJson.ContentBean>>() {});
        }

        /**
         * Writes JSON null for a null object. Otherwise keys go out from ClassId to Content with
         * their capitalisation unchanged, so the output matches the key names read back below.
         */
        @Override
        public void write(JsonWriter jsonWriter, SpeakJson object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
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
            jsonWriter.name("Img");
            ImgAdapter.write(jsonWriter, object.Img());
            jsonWriter.name("Mp3");
            Mp3Adapter.write(jsonWriter, object.Mp3());
            jsonWriter.name("Que");
            QueAdapter.write(jsonWriter, object.Que());
            jsonWriter.name("Sup");
            SupAdapter.write(jsonWriter, object.Sup());
            jsonWriter.name("Content");
            ContentAdapter.write(jsonWriter, object.Content());
            jsonWriter.endObject();
        }

        /**
         * Returns null after consuming a JSON null; any other input must be an object whose
         * members may come in any order.
         */
        @Override
        public SpeakJson read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Missing string keys leave null. A missing Content key leaves an empty immutable
            // list, so {"ClassId":"a"} yields nine nulls except ClassId and an empty Content.
            String ClassId = null;
            String Type = null;
            String Type_Slave = null;
            String Title = null;
            String Title_CN = null;
            String Img = null;
            String Mp3 = null;
            String Que = null;
            String Sup = null;
            List<SpeakJson.ContentBean> Content = Collections.emptyList();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Names are compared exactly, so a lower-case "title" or "content" reaches the
                // default branch and its value is skipped.
                switch (_name) {
                    case "ClassId":
                        ClassId = ClassIdAdapter.read(jsonReader);
                        continue;
                    case "Type":
                        Type = TypeAdapter.read(jsonReader);
                        continue;
                    case "Type_Slave":
                        Type_Slave = Type_SlaveAdapter.read(jsonReader);
                        continue;
                    case "Title":
                        Title = TitleAdapter.read(jsonReader);
                        continue;
                    case "Title_CN":
                        Title_CN = Title_CNAdapter.read(jsonReader);
                        continue;
                    case "Img":
                        Img = ImgAdapter.read(jsonReader);
                        continue;
                    case "Mp3":
                        Mp3 = Mp3Adapter.read(jsonReader);
                        continue;
                    case "Que":
                        Que = QueAdapter.read(jsonReader);
                        continue;
                    case "Sup":
                        Sup = SupAdapter.read(jsonReader);
                        continue;
                    case "Content":
                        // The list adapter reads the entire array, delegating each element, before
                        // the loop moves to the next name.
                        Content = ContentAdapter.read(jsonReader);
                        continue;
                    default:
                        // Skipping the value of an unmatched key keeps the reader on the next
                        // name, and the loop continues.
                        jsonReader.skipValue();
                }
            }
            // Consumes the closing brace before construction so the caller's reader sits just past
            // this object.
            jsonReader.endObject();
            return new AutoValue_SpeakJson(
                    ClassId,
                    Type,
                    Type_Slave,
                    Title,
                    Title_CN,
                    Img,
                    Mp3,
                    Que,
                    Sup,
                    Content);
        }
    }
}
