/*
 * Value type with an int id and a title, plus a Gson adapter that writes and reads it as a
 * two-field JSON object. The constructor passes both values straight to its superclass. The
 * adapter's read method gathers fields in any order and builds the concrete subclass.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_SetListBean extends $$AutoValue_SetListBean {
  $AutoValue_SetListBean(
      int setId,
      String title) {
    super(setId, title);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SetListBean> {
    private final TypeAdapter<Integer> setIdAdapter;
    private final TypeAdapter<String> titleAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.setIdAdapter = gson.getAdapter(Integer.class);
      this.titleAdapter = gson.getAdapter(String.class);
    }

    /**
     * A null bean is written as JSON null; otherwise setId is boxed and written before title.
     */
    @Override
    public void write(JsonWriter jsonWriter, SetListBean object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("setId");
      setIdAdapter.write(jsonWriter, object.setId());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.endObject();
    }

    @Override
    public SetListBean read(JsonReader jsonReader) throws IOException {
      // Absent fields leave setId at 0 and title at null, and unknown names are skipped, so
      // {"title":"A"} yields setId 0. An explicit null for setId throws NullPointerException when
      // the Integer that was read is unboxed.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int setId = 0;
      String title = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "setId": {
            setId = setIdAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SetListBean(
          setId,
          title);
    }
  }
}
