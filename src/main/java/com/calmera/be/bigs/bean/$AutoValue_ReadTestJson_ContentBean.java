/*
 * Converts ReadTestJson.ContentBean values to and from JSON objects with Gson. The adapter's
 * constructor fetches one delegate adapter per property from the given Gson instance. write emits
 * the nine properties under fixed keys in a fixed order. read collects them from keys in any order
 * and then builds an AutoValue_ReadTestJson_ContentBean from them. The enclosing abstract class
 * only forwards its constructor arguments to its superclass, unchanged and in the same order.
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

abstract class $AutoValue_ReadTestJson_ContentBean extends $$AutoValue_ReadTestJson_ContentBean {

  $AutoValue_ReadTestJson_ContentBean(
      String Type,
      String Que,
      String Cn,
      String Img,
      String Mp3,
      String Mp3text,
      int Right,
      String Choose,
      List<ReadTestJson.ContentBean.AnsBean> Ans) {
    super(Type, Que, Cn, Img, Mp3, Mp3text, Right, Choose, Ans);
  }

  /**
   * Its only state is the nine final delegate adapters, which are set once in the constructor.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ReadTestJson.ContentBean> {

    /**
     * Because this field is named TypeAdapter, it obscures the Gson class of the same name inside
     * this class. So the bare expression TypeAdapter.write or TypeAdapter.read refers to this
     * field.
     */
    private final TypeAdapter<String> TypeAdapter;
    private final TypeAdapter<String> QueAdapter;
    private final TypeAdapter<String> CnAdapter;
    private final TypeAdapter<String> ImgAdapter;
    private final TypeAdapter<String> Mp3Adapter;
    private final TypeAdapter<String> Mp3textAdapter;
    private final TypeAdapter<Integer> RightAdapter;
    private final TypeAdapter<String> ChooseAdapter;
    private final TypeAdapter<List<ReadTestJson.ContentBean.AnsBean>> AnsAdapter;

    public GsonTypeAdapter(Gson gson) {
      TypeAdapter = gson.getAdapter(String.class);
      QueAdapter = gson.getAdapter(String.class);
      CnAdapter = gson.getAdapter(String.class);
      ImgAdapter = gson.getAdapter(String.class);
      Mp3Adapter = gson.getAdapter(String.class);
      Mp3textAdapter = gson.getAdapter(String.class);
      // Right is an int property, so an Integer adapter is used: the value is boxed on write and
      // unboxed on read.
      RightAdapter = gson.getAdapter(Integer.class);
      ChooseAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the full List<AnsBean> type past erasure. This lets
      // Gson pick an element adapter for AnsBean rather than treating the elements as untyped.
      AnsAdapter = gson.getAdapter(new TypeToken<List<ReadTestJson.ContentBean.AnsBean>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, ReadTestJson.ContentBean object) throws IOException {
      // A null bean is written as JSON null rather than as an empty object. read turns a JSON null
      // back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // The keys are written in this order every time, but read does not depend on the order.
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
      RightAdapter.write(jsonWriter, object.Right());
      jsonWriter.name("Choose");
      ChooseAdapter.write(jsonWriter, object.Choose());
      jsonWriter.name("Ans");
      AnsAdapter.write(jsonWriter, object.Ans());
      jsonWriter.endObject();
    }

    @Override
    public ReadTestJson.ContentBean read(JsonReader jsonReader) throws IOException {
      // peek looks at the token without consuming it. That lets a null be told apart from an
      // object before beginObject runs, since beginObject expects an opening brace.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These are the defaults for keys the object lacks: null for the strings, 0 for Right and an
      // empty list for Ans. For example, {"Que":"a"} leaves every property except Que at these
      // values.
      String Type = null;
      String Que = null;
      String Cn = null;
      String Img = null;
      String Mp3 = null;
      String Mp3text = null;
      int Right = 0;
      String Choose = null;
      List<ReadTestJson.ContentBean.AnsBean> Ans = Collections.emptyList();
      while (jsonReader.hasNext()) {
        // If a key appears twice, the later value overwrites the earlier one.
        String _name = jsonReader.nextName();
        switch (_name) {
          case "Type": {
            Type = TypeAdapter.read(jsonReader);
            break;
          }
          case "Que": {
            Que = QueAdapter.read(jsonReader);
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
          case "Mp3text": {
            Mp3text = Mp3textAdapter.read(jsonReader);
            break;
          }
          case "Right": {
            Right = RightAdapter.read(jsonReader);
            break;
          }
          case "Choose": {
            Choose = ChooseAdapter.read(jsonReader);
            break;
          }
          case "Ans": {
            Ans = AnsAdapter.read(jsonReader);
            break;
          }
          default: {
            // For an unknown key, its whole value is skipped, nested objects and arrays included.
            // This keeps the loop aligned on the next name.
            jsonReader.skipValue();
          }
        }
      }
      // This runs only once hasNext reports no more members. It consumes the closing brace and
      // leaves the reader after this object.
      jsonReader.endObject();
      return new AutoValue_ReadTestJson_ContentBean(Type, Que, Cn, Img, Mp3, Mp3text, Right, Choose, Ans);
    }
  }
}
