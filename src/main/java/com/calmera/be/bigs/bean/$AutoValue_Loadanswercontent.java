/*
 * Maps a content record of one int, one list of items and nine strings to and from a JSON object
 * with capitalised keys such as "ImgTop" and "QList". The abstract class forwards all eleven
 * values to its superclass constructor in one fixed order. Its nested Gson adapter fetches one
 * adapter per value from the Gson instance when it is built. It writes every key on each call, and
 * on reading it fills locals from whichever keys are present before creating an
 * AutoValue_Loadanswercontent.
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

abstract class $AutoValue_Loadanswercontent extends $$AutoValue_Loadanswercontent {
  $AutoValue_Loadanswercontent(
      int type,
      String imgTop,
      String questionid,
      String video,
      List<LoadanswerQListItem> loadanswerQList,
      String title,
      String audioText,
      String text,
      String audio,
      String imgLeft,
      String imgRight) {
    // The arguments are positional and nine of them are String, so a swap here or in the
    // construction inside read still compiles but mixes up the values.
    super(type, imgTop, questionid, video, loadanswerQList, title, audioText, text, audio, imgLeft, imgRight);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Loadanswercontent> {
    /**
     * The int value goes through the boxed Integer adapter, so it is autoboxed on write and
     * unboxed on read.
     */
    private final TypeAdapter<Integer> typeAdapter;
    private final TypeAdapter<String> imgTopAdapter;
    private final TypeAdapter<String> questionidAdapter;
    private final TypeAdapter<String> videoAdapter;
    private final TypeAdapter<List<LoadanswerQListItem>> loadanswerQListAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> audioTextAdapter;
    private final TypeAdapter<String> textAdapter;
    private final TypeAdapter<String> audioAdapter;
    private final TypeAdapter<String> imgLeftAdapter;
    private final TypeAdapter<String> imgRightAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.typeAdapter = gson.getAdapter(Integer.class);
      this.imgTopAdapter = gson.getAdapter(String.class);
      this.questionidAdapter = gson.getAdapter(String.class);
      this.videoAdapter = gson.getAdapter(String.class);
      // The TypeToken keeps the element type, so each array element is read by the adapter Gson
      // holds for LoadanswerQListItem.
      this.loadanswerQListAdapter = gson.getAdapter(new TypeToken<List<LoadanswerQListItem>>() {});
      this.titleAdapter = gson.getAdapter(String.class);
      this.audioTextAdapter = gson.getAdapter(String.class);
      this.textAdapter = gson.getAdapter(String.class);
      this.audioAdapter = gson.getAdapter(String.class);
      this.imgLeftAdapter = gson.getAdapter(String.class);
      this.imgRightAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Loadanswercontent object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("Type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("ImgTop");
      imgTopAdapter.write(jsonWriter, object.imgTop());
      jsonWriter.name("Questionid");
      questionidAdapter.write(jsonWriter, object.questionid());
      jsonWriter.name("Video");
      videoAdapter.write(jsonWriter, object.video());
      // The JSON key "QList" differs from the accessor name loadanswerQList, and both write and
      // read use "QList".
      jsonWriter.name("QList");
      loadanswerQListAdapter.write(jsonWriter, object.loadanswerQList());
      jsonWriter.name("Title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("AudioText");
      audioTextAdapter.write(jsonWriter, object.audioText());
      jsonWriter.name("Text");
      textAdapter.write(jsonWriter, object.text());
      jsonWriter.name("Audio");
      audioAdapter.write(jsonWriter, object.audio());
      jsonWriter.name("ImgLeft");
      imgLeftAdapter.write(jsonWriter, object.imgLeft());
      jsonWriter.name("ImgRight");
      imgRightAdapter.write(jsonWriter, object.imgRight());
      jsonWriter.endObject();
    }

    @Override
    public Loadanswercontent read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // With no "Type" key the value stays 0, so {"Title":"t"} reads as type 0 with the other
      // strings null and an empty list.
      int type = 0;
      String imgTop = null;
      String questionid = null;
      String video = null;
      // A missing key leaves an immutable empty list. An explicit JSON null for "QList" replaces it
      // with null.
      List<LoadanswerQListItem> loadanswerQList = Collections.emptyList();
      String title = null;
      String audioText = null;
      String text = null;
      String audio = null;
      String imgLeft = null;
      String imgRight = null;
      // Keys may come in any order, and a key given twice keeps the value read last because each
      // case simply reassigns its local.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "Type" : {
            // The adapter returns an Integer, so a JSON null under "Type" yields null and unboxing
            // it into the int throws NullPointerException.
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "ImgTop" : {
            imgTop = imgTopAdapter.read(jsonReader);
            break;
          }
          case "Questionid" : {
            questionid = questionidAdapter.read(jsonReader);
            break;
          }
          case "Video" : {
            video = videoAdapter.read(jsonReader);
            break;
          }
          case "QList" : {
            loadanswerQList = loadanswerQListAdapter.read(jsonReader);
            break;
          }
          case "Title" : {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "AudioText" : {
            audioText = audioTextAdapter.read(jsonReader);
            break;
          }
          case "Text" : {
            text = textAdapter.read(jsonReader);
            break;
          }
          case "Audio" : {
            audio = audioAdapter.read(jsonReader);
            break;
          }
          case "ImgLeft" : {
            imgLeft = imgLeftAdapter.read(jsonReader);
            break;
          }
          case "ImgRight" : {
            imgRight = imgRightAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The argument order must match the constructor's parameter list exactly.
      return new AutoValue_Loadanswercontent(
          type,
          imgTop,
          questionid,
          video,
          loadanswerQList,
          title,
          audioText,
          text,
          audio,
          imgLeft,
          imgRight);
    }
  }
}
