/*
 * Converts QListItem values to and from JSON with Gson's streaming reader and writer.
 * GsonTypeAdapter looks up one delegate adapter per property in its constructor and keeps them in
 * final fields, so read and write reuse them on every call. write emits each property under a
 * fixed key, and read walks the object's keys, sends each known key to its delegate and then
 * builds an AutoValue_QListItem from the collected values. Keys are spelled out by hand, so the
 * property choice2 travels under "Choice1", and most keys are capitalized, such as "M_Audio".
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

abstract class $AutoValue_QListItem extends $$AutoValue_QListItem {

  /**
   * Passes the eleven values on unchanged and in the same order, so this order must match both the
   * superclass constructor and the call at the end of read.
   */
  $AutoValue_QListItem(
      String type,
      String mAudio,
      List<List<String>> choice,
      List<ChoiceItem> choice2,
      String mAudioText,
      int ordinal,
      String mText,
      String mImg,
      String choose,
      List<LeftItemItem> leftItem,
      List<RightItemItem> rightItem) {
    super(type, mAudio, choice, choice2, mAudioText, ordinal, mText, mImg, choose, leftItem, rightItem);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<QListItem> {
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<String> mAudioAdapter;
    private final TypeAdapter<List<List<String>>> choiceAdapter;
    private final TypeAdapter<List<ChoiceItem>> choice2Adapter;
    private final TypeAdapter<String> mAudioTextAdapter;
    private final TypeAdapter<Integer> ordinalAdapter;
    private final TypeAdapter<String> mTextAdapter;
    private final TypeAdapter<String> mImgAdapter;
    private final TypeAdapter<String> chooseAdapter;
    private final TypeAdapter<List<LeftItemItem>> leftItemAdapter;
    private final TypeAdapter<List<RightItemItem>> rightItemAdapter;
    /**
     * The anonymous TypeToken subclasses keep the full generic types, so nested lists are read
     * back as ChoiceItem, LeftItemItem and RightItemItem objects rather than as untyped maps.
     */
    public GsonTypeAdapter(Gson gson) {
      this.typeAdapter = gson.getAdapter(String.class);
      this.mAudioAdapter = gson.getAdapter(String.class);
      this.choiceAdapter = gson.getAdapter(new TypeToken<List<List<String>>>() {});
      this.choice2Adapter = gson.getAdapter(new TypeToken<List<ChoiceItem>>() {});
      this.mAudioTextAdapter = gson.getAdapter(String.class);
      this.ordinalAdapter = gson.getAdapter(Integer.class);
      this.mTextAdapter = gson.getAdapter(String.class);
      this.mImgAdapter = gson.getAdapter(String.class);
      this.chooseAdapter = gson.getAdapter(String.class);
      this.leftItemAdapter = gson.getAdapter(new TypeToken<List<LeftItemItem>>() {});
      this.rightItemAdapter = gson.getAdapter(new TypeToken<List<RightItemItem>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, QListItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("Type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("M_Audio");
      mAudioAdapter.write(jsonWriter, object.mAudio());
      jsonWriter.name("Choice");
      choiceAdapter.write(jsonWriter, object.choice());
      jsonWriter.name("Choice1");
      choice2Adapter.write(jsonWriter, object.choice2());
      jsonWriter.name("M_AudioText");
      mAudioTextAdapter.write(jsonWriter, object.mAudioText());
      jsonWriter.name("Ordinal");
      // The int ordinal is boxed to Integer for the delegate.
      ordinalAdapter.write(jsonWriter, object.ordinal());
      jsonWriter.name("M_Text");
      mTextAdapter.write(jsonWriter, object.mText());
      jsonWriter.name("M_Img");
      mImgAdapter.write(jsonWriter, object.mImg());
      jsonWriter.name("choose");
      chooseAdapter.write(jsonWriter, object.choose());
      jsonWriter.name("LeftItem");
      leftItemAdapter.write(jsonWriter, object.leftItem());
      jsonWriter.name("RightItem");
      rightItemAdapter.write(jsonWriter, object.rightItem());
      jsonWriter.endObject();
    }

    @Override
    public QListItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String type = null;
      String mAudio = null;
      List<List<String>> choice = null;
      List<ChoiceItem> choice2 = null;
      String mAudioText = null;
      int ordinal = 0;
      String mText = null;
      String mImg = null;
      String choose = null;
      List<LeftItemItem> leftItem = null;
      List<RightItemItem> rightItem = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "Type":
            type = typeAdapter.read(jsonReader);
            continue;
          case "M_Audio":
            mAudio = mAudioAdapter.read(jsonReader);
            continue;
          case "Choice":
            choice = choiceAdapter.read(jsonReader);
            continue;
          case "Choice1":
            choice2 = choice2Adapter.read(jsonReader);
            continue;
          case "M_AudioText":
            mAudioText = mAudioTextAdapter.read(jsonReader);
            continue;
          case "Ordinal":
            // The delegate's Integer is unboxed into the int local, so a JSON null under "Ordinal"
            // would throw a NullPointerException here.
            ordinal = ordinalAdapter.read(jsonReader);
            continue;
          case "M_Text":
            mText = mTextAdapter.read(jsonReader);
            continue;
          case "M_Img":
            mImg = mImgAdapter.read(jsonReader);
            continue;
          case "choose":
            choose = chooseAdapter.read(jsonReader);
            continue;
          case "LeftItem":
            leftItem = leftItemAdapter.read(jsonReader);
            continue;
          case "RightItem":
            rightItem = rightItemAdapter.read(jsonReader);
            continue;
          default:
            // Unknown keys are skipped together with their whole value, including nested objects
            // or arrays, so the loop lands on the next key.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Whatever was gathered, including nulls for absent keys, goes to AutoValue_QListItem in
      // constructor order.
      return new AutoValue_QListItem(
          type,
          mAudio,
          choice,
          choice2,
          mAudioText,
          ordinal,
          mText,
          mImg,
          choose,
          leftItem,
          rightItem);
    }
  }
}
