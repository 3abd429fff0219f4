/*
 * Defines a WordJson base that takes ten values and hands them to its superclass, plus a Gson
 * TypeAdapter that turns WordJson objects to and from JSON objects keyed ClassId, Type,
 * Type_Slave, Title, Title_CN, Img, Mp3, Sup, Que and Content. The adapter's constructor fetches
 * one delegate adapter per key from the supplied Gson: nine for String and one for a List of
 * ContentBean. write and read then walk those keys in a fixed order. read gathers values into
 * locals and builds an AutoValue_WordJson only after the closing brace, so the object is created
 * once with all of its values.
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

/**
 * Abstract and without state of its own, so instances come only from the AutoValue_WordJson
 * subclass, which read builds.
 */
abstract class $AutoValue_WordJson extends $$AutoValue_WordJson {

    /**
     * Parameter order must match both the superclass call and the order in which read passes its
     * locals. Swapping two of the String parameters would still compile but would silently
     * exchange fields.
     */
    $AutoValue_WordJson(
            final String ClassId,
            final String Type,
            final String Type_Slave,
            final String Title,
            final String Title_CN,
            final String Img,
            final String Mp3,
            final String Sup,
            final String Que,
            final List<WordJson.ContentBean> Content) {
        super(ClassId, Type, Type_Slave, Title, Title_CN, Img, Mp3, Sup, Que, Content);
    }

    /**
     * Built with one Gson and keeps only final delegate fields, so a single instance can serve any
     * number of reads and writes.
     */
    static public final class GsonTypeAdapter extends TypeAdapter<WordJson> {

        private final TypeAdapter<String> ClassIdAdapter;
        /**
         * This field is named TypeAdapter. Inside this class the bare name in an expression means
         * this field, while in a type position it still means Gson's class.
         */
        private final TypeAdapter<String> TypeAdapter;
        private final TypeAdapter<String> Type_SlaveAdapter;
        private final TypeAdapter<String> TitleAdapter;
        private final TypeAdapter<String> Title_CNAdapter;
        private final TypeAdapter<String> ImgAdapter;
        private final TypeAdapter<String> Mp3Adapter;
        private final TypeAdapter<String> SupAdapter;
        private final TypeAdapter<String> QueAdapter;
        /**
         * The delegate for Content gets its element type through the TypeToken below, because
         * List<WordJson.ContentBean>.class cannot be written in Java.
         */
        private final TypeAdapter<List<WordJson.ContentBean>> ContentAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.ClassIdAdapter = gson.getAdapter(String.class);
            this.TypeAdapter = gson.getAdapter(String.class);
            this.Type_SlaveAdapter = gson.getAdapter(String.class);
            this.TitleAdapter = gson.getAdapter(String.class);
            this.Title_CNAdapter = gson.getAdapter(String.class);
            this.ImgAdapter = gson.getAdapter(String.class);
            this.Mp3Adapter = gson.getAdapter(String.class);
            this.SupAdapter = gson.getAdapter(String.class);
            this.QueAdapter = gson.getAdapter(String.class);
            // The anonymous TypeToken subclass keeps the generic argument WordJson.ContentBean at
            // runtime. That lets Gson choose an element adapter for ContentBean instead of
            // treating the elements as untyped maps.
            this.ContentAdapter = gson.getAdapter(new TypeToken<List<WordJson.ContentBean>>() {
            });
        }

        @Override
        public void write(JsonWriter jsonWriter, WordJson object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.beginObject();
                jsonWriter.name("ClassId");
                // A null field value goes through the delegate as nullValue. Whether a key such as
                // ClassId then appears with null or is dropped depends on the JsonWriter's
                // serializeNulls setting.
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
                jsonWriter.name("Sup");
                SupAdapter.write(jsonWriter, object.Sup());
                jsonWriter.name("Que");
                QueAdapter.write(jsonWriter, object.Que());
                jsonWriter.name("Content");
                ContentAdapter.write(jsonWriter, object.Content());
                jsonWriter.endObject();
            }
        }

        @Override
        public WordJson read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                // The null token is consumed before returning, so the caller's reader is left on
                // the following token.
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start at the values a missing key yields: null for every string and an empty
            // list for Content.
            String defaultClassId = null;
            String defaultType = null;
            String defaultType_Slave = null;
            String defaultTitle = null;
            String defaultTitle_CN = null;
            String defaultImg = null;
            String defaultMp3 = null;
            String defaultSup = null;
            String defaultQue = null;
            // An absent Content key leaves this immutable empty list, and adding to it throws
            // UnsupportedOperationException. An explicit "Content": null instead stores whatever
            // the list adapter returns for null.
            List<WordJson.ContentBean> defaultContent = Collections.emptyList();
            while (jsonReader.hasNext()) {
                // A key repeated within one object is read each time, so the last occurrence wins.
                // For example, {"Title":"a","Title":"b"} gives Title "b".
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "ClassId":
                        defaultClassId = ClassIdAdapter.read(jsonReader);
                        // continue restarts the while loop at once; by this point the delegate has
                        // already consumed the value.
                        continue;
                    case "Type":
                        defaultType = TypeAdapter.read(jsonReader);
                        continue;
                    case "Type_Slave":
                        defaultType_Slave = Type_SlaveAdapter.read(jsonReader);
                        continue;
                    case "Title":
                        defaultTitle = TitleAdapter.read(jsonReader);
                        continue;
                    case "Title_CN":
                        defaultTitle_CN = Title_CNAdapter.read(jsonReader);
                        continue;
                    case "Img":
                        defaultImg = ImgAdapter.read(jsonReader);
                        continue;
                    case "Mp3":
                        defaultMp3 = Mp3Adapter.read(jsonReader);
                        continue;
                    case "Sup":
                        defaultSup = SupAdapter.read(jsonReader);
                        continue;
                    case "Que":
                        defaultQue = QueAdapter.read(jsonReader);
                        continue;
                    case "Content":
                        defaultContent = ContentAdapter.read(jsonReader);
                        continue;
                    default:
                        // An unrecognised key has its whole value skipped, nested objects and
                        // arrays included, so extra fields in the input do not break the read.
                        jsonReader.skipValue();
                }
            }
            // Consumes the closing brace, which is reached only after hasNext reports no further
            // members.
            jsonReader.endObject();
            // Values reach the constructor by position. With nine adjacent String parameters, this
            // order is the only thing tying each JSON key to its field.
            return new AutoValue_WordJson(
                    defaultClassId,
                    defaultType,
                    defaultType_Slave,
                    defaultTitle,
                    defaultTitle_CN,
                    defaultImg,
                    defaultMp3,
                    defaultSup,
                    defaultQue,
                    defaultContent);
        }
    }
}
