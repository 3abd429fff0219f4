/*
 * Converts an item made of a list of strings and one text value to and from a JSON object keyed
 * "Img" and "Text". The abstract class passes both values straight to its superclass constructor.
 * The nested Gson adapter writes the two keys in a fixed order, reads them in any order, and then
 * builds an AutoValue_LoadansweranswerItem.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_LoadansweranswerItem extends $$AutoValue_LoadansweranswerItem {
  $AutoValue_LoadansweranswerItem(
      List<String> img,
      String text) {
    super(img, text);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LoadansweranswerItem> {
    private final TypeAdapter<List<String>> imgAdapter;
    private final TypeAdapter<String> textAdapter;
    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps the full List<String> type, so Gson supplies an
      // adapter that reads each array element as a string.
      this.imgAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
      this.textAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, LoadansweranswerItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("Img");
      imgAdapter.write(jsonWriter, object.img());
      jsonWriter.name("Text");
      textAdapter.write(jsonWriter, object.text());
      jsonWriter.endObject();
    }

    @Override
    public LoadansweranswerItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A key absent from the input leaves its value null, so {"Text":"a"} yields an item whose
      // img is null.
      List<String> img = null;
      String text = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "Img" : {
            img = imgAdapter.read(jsonReader);
            break;
          }
          case "Text" : {
            text = textAdapter.read(jsonReader);
            break;
          }
          // An unknown key is skipped along with its whole value, nested arrays and objects
          // included, so the reader stays positioned on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LoadansweranswerItem(
          img,
          text);
    }
  }
}
