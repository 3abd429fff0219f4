/*
 * Reads and writes one ContentBean as JSON: six string fields, an int Right and a list of AnsBean
 * answers. The adapter resolves its field adapters once from Gson. write emits the eight keys in a
 * fixed order, and read fills locals from keys in any order before building the
 * AutoValue_ListenTestJson_ContentBean.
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

final class AutoValue_ListenTestJson_ContentBean extends $AutoValue_ListenTestJson_ContentBean {
    AutoValue_ListenTestJson_ContentBean(
        String Type,
        String Que,
        String Cn,
        String Img,
        String Mp3,
        String Mp3text,
        int Right,
        List<ListenTestJson.ContentBean.AnsBean> Ans) {
        super(Type, Que, Cn, Img, Mp3, Mp3text, Right, Ans);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ListenTestJson.ContentBean> {
        /**
         * Named after the Gson class; in expressions such as TypeAdapter.read inside this class,
         * the name resolves to this String adapter field.
         */
        private final TypeAdapter<String> TypeAdapter;
        private final TypeAdapter<String> QueAdapter;
        private final TypeAdapter<String> CnAdapter;
        private final TypeAdapter<String> ImgAdapter;
        private final TypeAdapter<String> Mp3Adapter;
        private final TypeAdapter<String> Mp3textAdapter;
        /**
         * A boxed Integer adapter for the primitive Right field: values are boxed on write and
         * unboxed when assigned in read.
         */
        private final TypeAdapter<Integer> RightAdapter;
        private final TypeAdapter<List<ListenTestJson.ContentBean.AnsBean>> AnsAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.TypeAdapter = gson.getAdapter(String.class);
            this.QueAdapter = gson.getAdapter(String.class);
            this.CnAdapter = gson.getAdapter(String.class);
            this.ImgAdapter = gson.getAdapter(String.class);
            this.Mp3Adapter = gson.getAdapter(String.class);
            this.Mp3textAdapter = gson.getAdapter(String.class);
            this.RightAdapter = gson.getAdapter(Integer.class);
            // The TypeToken keeps List<AnsBean> as a full generic type, so each array element is
            // decoded as an AnsBean.
            this.AnsAdapter = gson.getAdapter(new TypeToken<List<ListenTestJson.ContentBean.AnsBean>>() {
            });
        }

        @Override
        public void write(JsonWriter jsonWriter, ListenTestJson.ContentBean object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("Type");
            TypeAdapter.write(jsonWriter, object.Type());
            jsonWriter.name("Que");
            QueAdapter.write(jsonWriter, object.Que());
            jsonWriter.name("Cn");
            CnAdapter.write(jsonWriter, object.Cn());
            jsonWriter.name("Img");
            ImgAdapter.write(jsonWriter, object.Img());
            jsonWriter.name("Mp3");
            Mp3Adapter.write(jsonWriter, object.Mp3());
            jsonWriter.name("Mp3text");
            Mp3textAdapter.write(jsonWriter, object.Mp3text());
            jsonWriter.name("Right");
            // The int Right is autoboxed to Integer for the adapter, so it is always written as a
            // number, 0 included.
            RightAdapter.write(jsonWriter, object.Right());
            jsonWriter.name("Ans");
            AnsAdapter.write(jsonWriter, object.Ans());
            jsonWriter.endObject();
        }

        @Override
        public ListenTestJson.ContentBean read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String Type = null;
            String Que = null;
            String Cn = null;
            String Img = null;
            String Mp3 = null;
            String Mp3text = null;
            // Right defaults to 0 when its key is absent, since a primitive cannot hold null. For
            // an input with only "Type":"x", the result has Right 0 and an empty Ans list.
            int Right = 0;
            // An absent Ans key leaves this immutable empty list, so callers get a list rather
            // than null in that case.
            List<ListenTestJson.ContentBean.AnsBean> Ans = Collections.emptyList();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Keys must match exactly, case included, and a duplicate key overwrites the
                // earlier value.
                switch (_name) {
                    case "Type": {
                        Type = TypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "Que": {
                        Que = QueAdapter.read(jsonReader);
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
                    case "Mp3text": {
                        Mp3text = Mp3textAdapter.read(jsonReader);
                        continue;
                    }
                    case "Right": {
                        Right = RightAdapter.read(jsonReader);
                        continue;
                    }
                    case "Ans": {
                        Ans = AnsAdapter.read(jsonReader);
                        continue;
                    }
                    // Unrecognized keys are skipped value and all, keeping the reader aligned on
                    // the next name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Closes the object after the last member; the loop has read or skipped every value,
            // so nothing is left inside it.
            jsonReader.endObject();
            return new AutoValue_ListenTestJson_ContentBean(
                Type,
                Que,
                Cn,
                Img,
                Mp3,
                Mp3text,
                Right,
                Ans
            );
        }
    }
}
