/*
 * Converts ReadJson.ContentBean values, the element type of ReadJson's Content list, to and from
 * JSON objects with five string fields. The adapter's constructor fetches a String adapter for
 * each field from the given Gson. write emits all five keys in a fixed order, and read accepts
 * them in any order and then builds one AutoValue_ReadJson_ContentBean, whose constructor passes
 * the values straight to the superclass.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ReadJson_ContentBean extends $AutoValue_ReadJson_ContentBean {
  AutoValue_ReadJson_ContentBean(
      String Explain,
      String Explain_cn,
      String Explain_img,
      String Explain_mp3,
      String Explain_mp3text) {
    super(Explain, Explain_cn, Explain_img, Explain_mp3, Explain_mp3text);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ReadJson.ContentBean> {
    private final TypeAdapter<String> Explain_mp3textAdapter;
    private final TypeAdapter<String> Explain_cnAdapter;
    private final TypeAdapter<String> Explain_imgAdapter;
    private final TypeAdapter<String> ExplainAdapter;
    private final TypeAdapter<String> Explain_mp3Adapter;
    public GsonTypeAdapter(Gson gson) {
      this.Explain_mp3textAdapter = gson.getAdapter(String.class);
      this.Explain_cnAdapter = gson.getAdapter(String.class);
      this.Explain_imgAdapter = gson.getAdapter(String.class);
      this.ExplainAdapter = gson.getAdapter(String.class);
      this.Explain_mp3Adapter = gson.getAdapter(String.class);
    }

    public void write(JsonWriter jsonWriter, ReadJson.ContentBean object) throws IOException {
      // A null element is written as JSON null, and read maps JSON null back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // The keys use exact mixed-case spellings, such as Explain_cn with a lowercase cn, and read
      // matches them case-sensitively, so the key strings in write and read must stay identical.
      jsonWriter.beginObject();
      jsonWriter.name("Explain");
      ExplainAdapter.write(jsonWriter, object.Explain());
      jsonWriter.name("Explain_cn");
      Explain_cnAdapter.write(jsonWriter, object.Explain_cn());
      jsonWriter.name("Explain_img");
      Explain_imgAdapter.write(jsonWriter, object.Explain_img());
      jsonWriter.name("Explain_mp3");
      Explain_mp3Adapter.write(jsonWriter, object.Explain_mp3());
      jsonWriter.name("Explain_mp3text");
      Explain_mp3textAdapter.write(jsonWriter, object.Explain_mp3text());
      jsonWriter.endObject();
    }

    public ReadJson.ContentBean read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Any key missing from the object leaves its field null; no default text is substituted.
      String Explain = null;
      String Explain_cn = null;
      String Explain_img = null;
      String Explain_mp3 = null;
      String Explain_mp3text = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A repeated key keeps its last value. An unrecognised key, for example "explain", goes to
        // skipValue so the reader lands on the next name instead of failing.
        switch (_name) {
          case "Explain":
            Explain = this.ExplainAdapter.read(jsonReader);
            break;
          case "Explain_cn":
            Explain_cn = this.Explain_cnAdapter.read(jsonReader);
            break;
          case "Explain_img":
            Explain_img = this.Explain_imgAdapter.read(jsonReader);
            break;
          case "Explain_mp3":
            Explain_mp3 = this.Explain_mp3Adapter.read(jsonReader);
            break;
          case "Explain_mp3text":
            Explain_mp3text = this.Explain_mp3textAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // The arguments are positional, so they must follow the constructor's order; swapping two
      // strings would compile and silently exchange those fields.
      return new AutoValue_ReadJson_ContentBean(
          Explain,
          Explain_cn,
          Explain_img,
          Explain_mp3,
          Explain_mp3text);
    }
  }

}
