/*
 * Maps a content item to a JSON object whose keys are capitalized ("Type", "ImgTop", "QList" and
 * so on), while the Java accessors are lower camel case. The item holds media references, text, a
 * question id and a list of QListItem entries. GsonTypeAdapter resolves one delegate per property
 * at construction, and write emits all eleven keys in a fixed order. Read matches the capitalized
 * names exactly, skips any other key, and then passes the eleven values to the AutoValue_Content
 * constructor.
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

abstract class $AutoValue_Content extends $$AutoValue_Content {

  /**
   * The parameter order must match the positional call in read. Several String parameters such as
   * imgTop, imgLeft and imgRight share a type, so a misordered call still compiles.
   */
  $AutoValue_Content(
      int type,
      String imgTop,
      int questionid,
      String video,
      List<QListItem> qList,
      String title,
      String audioText,
      String text,
      String audio,
      String imgLeft,
      String imgRight) {
    super(type, imgTop, questionid, video, qList, title, audioText, text, audio, imgLeft, imgRight);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Content> {
    private final TypeAdapter<Integer> typeAdapter;
    private final TypeAdapter<String> imgTopAdapter;
    private final TypeAdapter<Integer> questionidAdapter;
    private final TypeAdapter<String> videoAdapter;
    private final TypeAdapter<List<QListItem>> qListAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> audioTextAdapter;
    private final TypeAdapter<String> textAdapter;
    private final TypeAdapter<String> audioAdapter;
    private final TypeAdapter<String> imgLeftAdapter;
    private final TypeAdapter<String> imgRightAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.typeAdapter = gson.getAdapter(Integer.class);
      this.imgTopAdapter = gson.getAdapter(String.class);
      this.questionidAdapter = gson.getAdapter(Integer.class);
      this.videoAdapter = gson.getAdapter(String.class);
      this.qListAdapter = gson.getAdapter(new TypeToken<List<QListItem>>() {});
      this.titleAdapter = gson.getAdapter(String.class);
      this.audioTextAdapter = gson.getAdapter(String.class);
      this.textAdapter = gson.getAdapter(String.class);
      this.audioAdapter = gson.getAdapter(String.class);
      this.imgLeftAdapter = gson.getAdapter(String.class);
      this.imgRightAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Content object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
      } else {
        jsonWriter.beginObject();
        // Key names are case-sensitive. Writing "Type" here and matching "Type" in read keeps the
        // round trip consistent, while input that uses "type" would be skipped and leave the
        // default 0.
        jsonWriter.name("Type");
        typeAdapter.write(jsonWriter, object.type());
        jsonWriter.name("ImgTop");
        imgTopAdapter.write(jsonWriter, object.imgTop());
        jsonWriter.name("Questionid");
        questionidAdapter.write(jsonWriter, object.questionid());
        jsonWriter.name("Video");
        videoAdapter.write(jsonWriter, object.video());
        jsonWriter.name("QList");
        qListAdapter.write(jsonWriter, object.qList());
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
    }

    @Override
    public Content read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The two int properties, type and questionid, start at 0 and stay 0 when their keys are
      // absent.
      int type = 0;
      String imgTop = null;
      int questionid = 0;
      String video = null;
      // Unlike the other list-valued adapters in this package, a missing "QList" key leaves qList
      // null. Code reading qList() must therefore expect null both for an absent key and for an
      // explicit JSON null.
      List<QListItem> qList = null;
      String title = null;
      String audioText = null;
      String text = null;
      String audio = null;
      String imgLeft = null;
      String imgRight = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "Type":
            // A JSON null under "Type" or "Questionid" makes the Integer adapter return null, and
            // assigning that to the int local throws NullPointerException during unboxing.
            type = typeAdapter.read(jsonReader);
            break;
          case "ImgTop":
            imgTop = imgTopAdapter.read(jsonReader);
            break;
          case "Questionid":
            questionid = questionidAdapter.read(jsonReader);
            break;
          case "Video":
            video = videoAdapter.read(jsonReader);
            break;
          case "QList":
            qList = qListAdapter.read(jsonReader);
            break;
          case "Title":
            title = titleAdapter.read(jsonReader);
            break;
          case "AudioText":
            audioText = audioTextAdapter.read(jsonReader);
            break;
          case "Text":
            text = textAdapter.read(jsonReader);
            break;
          case "Audio":
            audio = audioAdapter.read(jsonReader);
            break;
          case "ImgLeft":
            imgLeft = imgLeftAdapter.read(jsonReader);
            break;
          case "ImgRight":
            imgRight = imgRightAdapter.read(jsonReader);
            break;
          default:
            // skipValue consumes the whole value, nested arrays and objects included, so the loop
            // stays aligned on the next key.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_Content(type, imgTop, questionid, video, qList, title, audioText, text, audio, imgLeft, imgRight);
    }
  }
}
