/*
 * Converts ChoiceItem values to and from JSON objects with the keys "ChoiceText" and "ChoiceImg"
 * through a Gson TypeAdapter, passing both constructor strings to the superclass. Delegate String
 * adapters come from the Gson instance once. Write emits both keys in a fixed order, and read
 * collects them by key before building an AutoValue_ChoiceItem.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ChoiceItem extends $$AutoValue_ChoiceItem {

  $AutoValue_ChoiceItem(
      String choiceText,
      String choiceImg) {
    super(choiceText, choiceImg);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ChoiceItem> {
    private final TypeAdapter<String> choiceTextAdapter;
    private final TypeAdapter<String> choiceImgAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.choiceTextAdapter = gson.getAdapter(String.class);
      this.choiceImgAdapter = gson.getAdapter(String.class);
    }
    @Override
    public void write(JsonWriter jsonWriter, ChoiceItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // JSON keys start with a capital letter while the accessors do not; input using "choiceText"
      // would fall to the default branch and be skipped.
      jsonWriter.name("ChoiceText");
      choiceTextAdapter.write(jsonWriter, object.choiceText());
      jsonWriter.name("ChoiceImg");
      choiceImgAdapter.write(jsonWriter, object.choiceImg());
      jsonWriter.endObject();
    }
    @Override
    public ChoiceItem read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null item and is consumed so the reader advances past it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Either string stays null if its key is absent, and that null is passed on unchanged to the
      // constructor below.
      String choiceText = null;
      String choiceImg = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        switch (name) {
          case "ChoiceText":
              choiceText = choiceTextAdapter.read(jsonReader);
              break;
          case "ChoiceImg":
              choiceImg = choiceImgAdapter.read(jsonReader);
              break;
          // Keys other than the two expected ones are skipped with their whole value. A repeated
          // key keeps its last value.
          default:
              jsonReader.skipValue();
              break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_ChoiceItem(choiceText, choiceImg);
    }
  }
}
