/*
 * Holds the six text properties of a speak content bean and converts it to and from a JSON object
 * through Gson. The constructor only hands the values to its superclass. The nested
 * GsonTypeAdapter writes each property under a key spelled exactly like its accessor and reads
 * them back by matching those same keys. Because write and read share the six keys, an object
 * written by write comes back from read with the same values.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SpeakJson_ContentBean extends $AutoValue_SpeakJson_ContentBean {

  AutoValue_SpeakJson_ContentBean(
      String En,
      String Cn,
      String Mp3,
      String Img,
      String Icon,
      String Speaker) {
    super(En, Cn, Mp3, Img, Icon, Speaker);
  }

  /**
   * Each field holds the String adapter taken from the Gson instance passed to the constructor.
   * Any String handling configured on that instance therefore applies to all six properties.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SpeakJson.ContentBean> {
    private final TypeAdapter<String> EnAdapter;
    private final TypeAdapter<String> CnAdapter;
    private final TypeAdapter<String> Mp3Adapter;
    private final TypeAdapter<String> ImgAdapter;
    private final TypeAdapter<String> IconAdapter;
    private final TypeAdapter<String> SpeakerAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.EnAdapter = gson.getAdapter(String.class);
      this.CnAdapter = gson.getAdapter(String.class);
      this.Mp3Adapter = gson.getAdapter(String.class);
      this.ImgAdapter = gson.getAdapter(String.class);
      this.IconAdapter = gson.getAdapter(String.class);
      this.SpeakerAdapter = gson.getAdapter(String.class);
    }

    @Override public void write(JsonWriter jsonWriter, SpeakJson.ContentBean object) throws IOException {
      // A null bean is written as a JSON null rather than as an empty object, and read turns that
      // JSON null back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // A null property is passed to the String adapter as a null value, and JsonWriter drops its
      // key too unless null serialization is turned on.
      jsonWriter.beginObject();
      jsonWriter.name("En");
      EnAdapter.write(jsonWriter, object.En());
      jsonWriter.name("Cn");
      CnAdapter.write(jsonWriter, object.Cn());
      jsonWriter.name("Mp3");
      Mp3Adapter.write(jsonWriter, object.Mp3());
      jsonWriter.name("Img");
      ImgAdapter.write(jsonWriter, object.Img());
      jsonWriter.name("Icon");
      IconAdapter.write(jsonWriter, object.Icon());
      jsonWriter.name("Speaker");
      SpeakerAdapter.write(jsonWriter, object.Speaker());
      jsonWriter.endObject();
    }

    @Override public SpeakJson.ContentBean read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String En = null;
      String Cn = null;
      String Mp3 = null;
      String Img = null;
      String Icon = null;
      String Speaker = null;
      // Keys are matched exactly and case-sensitively, so "en" would fall through to the default
      // branch. An absent key leaves its property null, and a key repeated in the input keeps the
      // last value read.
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
          case "Mp3": {
            Mp3 = Mp3Adapter.read(jsonReader);
            break;
          }
          case "Img": {
            Img = ImgAdapter.read(jsonReader);
            break;
          }
          case "Icon": {
            Icon = IconAdapter.read(jsonReader);
            break;
          }
          case "Speaker": {
            Speaker = SpeakerAdapter.read(jsonReader);
            break;
          }
          // The value of an unknown key must be consumed here. Otherwise the reader would still
          // sit on that value and the next nextName call would fail.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SpeakJson_ContentBean(
          En,
          Cn,
          Mp3,
          Img,
          Icon,
          Speaker);
    }
  }
}
