/*
 * Converts RightItemItem values to and from JSON with Gson. The itemText and itemImg properties
 * map to the capitalised keys ItemText and ItemImg. write always emits both keys. read matches
 * keys case-sensitively in a string switch, so a lowercase itemText in the input is skipped as
 * unknown and the property stays null. The enclosing abstract class only forwards both constructor
 * arguments to its superclass.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_RightItemItem extends $$AutoValue_RightItemItem {

  $AutoValue_RightItemItem(
      String itemText,
      String itemImg) {
    super(itemText, itemImg);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RightItemItem> {

    private final TypeAdapter<String> itemTextAdapter;
    private final TypeAdapter<String> itemImgAdapter;

    public GsonTypeAdapter(Gson gson) {
      itemTextAdapter = gson.getAdapter(String.class);
      itemImgAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, RightItemItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON key differs in case from the accessor name. Renaming it here also requires
      // changing the matching case label in read, or round trips lose the value.
      jsonWriter.name("ItemText");
      itemTextAdapter.write(jsonWriter, object.itemText());
      jsonWriter.name("ItemImg");
      itemImgAdapter.write(jsonWriter, object.itemImg());
      jsonWriter.endObject();
    }

    @Override
    public RightItemItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Either key may be absent, in which case null is passed for it to the
      // AutoValue_RightItemItem constructor.
      String itemText = null;
      String itemImg = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "ItemText": {
            itemText = itemTextAdapter.read(jsonReader);
            break;
          }
          case "ItemImg": {
            itemImg = itemImgAdapter.read(jsonReader);
            break;
          }
          default: {
            // The value of any other key is discarded, so it has no effect on the result.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RightItemItem(itemText, itemImg);
    }
  }
}
