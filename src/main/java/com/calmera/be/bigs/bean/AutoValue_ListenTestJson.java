/*
 * Maps a record of four strings plus a list of ContentBean items to and from JSON through a Gson
 * TypeAdapter, writing keys in a fixed order and reading them in any order. The list is delegated
 * to a list adapter Gson builds for the element type, so each item goes through whichever adapter
 * Gson has for ContentBean.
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

final class AutoValue_ListenTestJson extends $AutoValue_ListenTestJson {
    AutoValue_ListenTestJson(
        String Title,
        String Title_CN,
        String Img,
        String Mp3,
        List<ContentBean> Content) {
        super(Title, Title_CN, Img, Mp3, Content);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ListenTestJson> {
        private final TypeAdapter<String> TitleAdapter;
        private final TypeAdapter<String> Title_CNAdapter;
        private final TypeAdapter<String> ImgAdapter;
        private final TypeAdapter<String> Mp3Adapter;
        private final TypeAdapter<List<ContentBean>> ContentAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.TitleAdapter = gson.getAdapter(String.class);
            this.Title_CNAdapter = gson.getAdapter(String.class);
            this.ImgAdapter = gson.getAdapter(String.class);
            this.Mp3Adapter = gson.getAdapter(String.class);
            // The anonymous TypeToken subclass keeps the generic argument at runtime. This lets
            // Gson build an adapter that knows its elements are ContentBean rather than raw
            // objects.
            this.ContentAdapter = gson.getAdapter(new TypeToken<List<ContentBean>>() {
            });
        }

        @Override
        public void write(JsonWriter jsonWriter, ListenTestJson object) throws IOException {
            // Writes a JSON null for a null record, mirroring the null check at the start of read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("Title");
            TitleAdapter.write(jsonWriter, object.Title());
            jsonWriter.name("Title_CN");
            Title_CNAdapter.write(jsonWriter, object.Title_CN());
            jsonWriter.name("Img");
            ImgAdapter.write(jsonWriter, object.Img());
            jsonWriter.name("Mp3");
            Mp3Adapter.write(jsonWriter, object.Mp3());
            jsonWriter.name("Content");
            ContentAdapter.write(jsonWriter, object.Content());
            jsonWriter.endObject();
        }

        @Override
        public ListenTestJson read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String Title = null;
            String Title_CN = null;
            String Img = null;
            String Mp3 = null;
            // Content starts as an immutable empty list, so a record with no Content key still
            // yields a non-null list. An explicit "Content": null, however, is read by the list
            // adapter as null and replaces this default.
            List<ContentBean> Content = Collections.emptyList();
            // Matching keys fill their local, continue fetches the next name, and unrecognized
            // keys fall through to skipValue.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "Title": {
                        Title = TitleAdapter.read(jsonReader);
                        continue;
                    }
                    case "Title_CN": {
                        Title_CN = Title_CNAdapter.read(jsonReader);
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
                    case "Content": {
                        Content = ContentAdapter.read(jsonReader);
                        continue;
                    }
                    // Skips the value of any unknown key so the reader stays positioned at the
                    // next name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ListenTestJson(
                Title,
                Title_CN,
                Img,
                Mp3,
                Content
            );
        }
    }
}
