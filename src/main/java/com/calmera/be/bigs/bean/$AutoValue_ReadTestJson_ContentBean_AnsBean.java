/*
 * Reads and writes ReadTestJson.ContentBean.AnsBean values as JSON objects with Gson, using four
 * String delegates for the keys En, Cn, Img and Mp3. write emits the keys in that order. read
 * accepts them in any order, skips unknown keys and builds an
 * AutoValue_ReadTestJson_ContentBean_AnsBean. The enclosing abstract class only passes its four
 * constructor arguments through to its superclass.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ReadTestJson_ContentBean_AnsBean extends $$AutoValue_ReadTestJson_ContentBean_AnsBean {

  $AutoValue_ReadTestJson_ContentBean_AnsBean(
      String En,
      String Cn,
      String Img,
      String Mp3) {
    super(En, Cn, Img, Mp3);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ReadTestJson.ContentBean.AnsBean> {

    private final TypeAdapter<String> EnAdapter;
    private final TypeAdapter<String> CnAdapter;
    private final TypeAdapter<String> ImgAdapter;
    private final TypeAdapter<String> Mp3Adapter;

    /**
     * All four delegates come from the same gson.getAdapter(String.class) call. Each property
     * still gets its own field.
     */
    public GsonTypeAdapter(Gson gson) {
      EnAdapter = gson.getAdapter(String.class);
      CnAdapter = gson.getAdapter(String.class);
      ImgAdapter = gson.getAdapter(String.class);
      Mp3Adapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, ReadTestJson.ContentBean.AnsBean object) throws IOException {
      // A null AnsBean is written as JSON null, which mirrors the null check at the start of read.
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
    public ReadTestJson.ContentBean.AnsBean read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A missing key leaves its variable null, and that null is what reaches the constructor. A
      // repeated key keeps its last value.
      String En = null;
      String Cn = null;
      String Img = null;
      String Mp3 = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "En": {
            En = EnAdapter.read(jsonReader);
            break;
          }
          case "Cn": {
            Cn = CnAdapter.read(jsonReader);
            break;
          }
          case "Img": {
            Img = ImgAdapter.read(jsonReader);
            break;
          }
          case "Mp3": {
            Mp3 = Mp3Adapter.read(jsonReader);
            break;
          }
          default: {
            // Skipping the value of an unrecognised key leaves the reader on the next name or on
            // the closing brace, ready for the next hasNext check.
            jsonReader.skipValue();
          }
        }
      }
      // This runs only after hasNext reports no more members, and it consumes the object's closing
      // brace.
      jsonReader.endObject();
      return new AutoValue_ReadTestJson_ContentBean_AnsBean(En, Cn, Img, Mp3);
    }
  }
}
