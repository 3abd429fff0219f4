/*
 * Converts LoadanswerQListItem values to and from a JSON object with the keys "Type", "M_Audio",
 * "M_AudioText", "Ordinal", "M_Text" and "M_Img". The constructor forwards the five strings and
 * the int to its superclass. The nested adapter keeps one Gson adapter per key. Its write emits
 * the keys in declaration order; its read takes them in any order, skips unknown keys and builds
 * an AutoValue_LoadanswerQListItem.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_LoadanswerQListItem extends $$AutoValue_LoadanswerQListItem {

    $AutoValue_LoadanswerQListItem(
            final String type,
            final String mAudio,
            final String mAudioText,
            final int ordinal,
            final String mText,
            final String mImg) {
        super(type, mAudio, mAudioText, ordinal, mText, mImg);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LoadanswerQListItem> {
        private final TypeAdapter<String> typeAdapter;
        private final TypeAdapter<String> mAudioAdapter;
        private final TypeAdapter<String> mAudioTextAdapter;
        /**
         * A TypeAdapter works on object types, so the int property goes through a boxed Integer
         * adapter. It is boxed when written and unboxed when read.
         */
        private final TypeAdapter<Integer> ordinalAdapter;
        private final TypeAdapter<String> mTextAdapter;
        private final TypeAdapter<String> mImgAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.typeAdapter = gson.getAdapter(String.class);
            this.mAudioAdapter = gson.getAdapter(String.class);
            this.mAudioTextAdapter = gson.getAdapter(String.class);
            this.ordinalAdapter = gson.getAdapter(Integer.class);
            this.mTextAdapter = gson.getAdapter(String.class);
            this.mImgAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, LoadanswerQListItem object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("Type");
            typeAdapter.write(jsonWriter, object.type());
            jsonWriter.name("M_Audio");
            mAudioAdapter.write(jsonWriter, object.mAudio());
            jsonWriter.name("M_AudioText");
            mAudioTextAdapter.write(jsonWriter, object.mAudioText());
            jsonWriter.name("Ordinal");
            // The int returned by ordinal() is autoboxed to an Integer here, so the stream
            // receives a plain number such as 3.
            ordinalAdapter.write(jsonWriter, object.ordinal());
            jsonWriter.name("M_Text");
            mTextAdapter.write(jsonWriter, object.mText());
            jsonWriter.name("M_Img");
            mImgAdapter.write(jsonWriter, object.mImg());
            jsonWriter.endObject();
        }

        @Override
        public LoadanswerQListItem read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String type = null;
            String mAudio = null;
            String mAudioText = null;
            // Ordinal defaults to 0, so an input that lacks the "Ordinal" key produces the same
            // item as one that gives "Ordinal": 0. The string keys default to null instead.
            int ordinal = 0;
            String mText = null;
            String mImg = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Matching is exact and case-sensitive, so "ordinal" is skipped rather than read.
                // For a repeated key, the last value read wins.
                switch (_name) {
                    case "Type": {
                        type = typeAdapter.read(jsonReader);
                        continue;
                    }
                    case "M_Audio": {
                        mAudio = mAudioAdapter.read(jsonReader);
                        continue;
                    }
                    case "M_AudioText": {
                        mAudioText = mAudioTextAdapter.read(jsonReader);
                        continue;
                    }
                    case "Ordinal": {
                        // intValue turns the Integer read from the stream back into the primitive
                        // that the constructor expects.
                        ordinal = ordinalAdapter.read(jsonReader).intValue();
                        continue;
                    }
                    case "M_Text": {
                        mText = mTextAdapter.read(jsonReader);
                        continue;
                    }
                    case "M_Img": {
                        mImg = mImgAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Values under unrecognised keys are skipped whole, nested structures
                        // included, so extra fields are ignored.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_LoadanswerQListItem(type, mAudio, mAudioText, ordinal, mText, mImg);
        }
    }
}
