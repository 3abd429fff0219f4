/*
 * Converts ReadJson values to and from JSON using Gson's streaming API, and gives ReadJson a
 * concrete constructor that passes all ten values to the superclass. GsonTypeAdapter looks up one
 * adapter per field when it is constructed. write emits every field under a fixed key in a fixed
 * order, while read accepts the keys in any order and collects them into locals before building a
 * single AutoValue_ReadJson. The Content list goes through the list adapter from the same Gson, so
 * each element is handled by whatever adapter that Gson uses for ReadJson.ContentBean.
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

final class AutoValue_ReadJson extends $AutoValue_ReadJson {
  AutoValue_ReadJson(
      String ClassId,
      String Type,
      String Type_Slave,
      String Title,
      String Title_CN,
      String Img,
      String Mp3,
      String Que,
      String Sup,
      List<ReadJson.ContentBean> Content) {
    super(ClassId, Type, Type_Slave, Title, Title_CN, Img, Mp3, Que, Sup, Content);
  }

  /**
   * Holds only the final adapters looked up in the constructor, so it carries no state between
   * calls to read and write.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ReadJson> {
    private final TypeAdapter<List<ReadJson.ContentBean>> ContentAdapter;
    private final TypeAdapter<String> ClassIdAdapter;
    private final TypeAdapter<String> TitleAdapter;
    private final TypeAdapter<String> Title_CNAdapter;
    private final TypeAdapter<String> TypeAdapter;
    private final TypeAdapter<String> QueAdapter;
    private final TypeAdapter<String> Mp3Adapter;
    private final TypeAdapter<String> ImgAdapter;
    private final TypeAdapter<String> SupAdapter;
    private final TypeAdapter<String> Type_SlaveAdapter;
    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps the generic element type, so Gson returns a list
      // adapter that builds ReadJson.ContentBean elements rather than untyped maps.
      this.ContentAdapter = gson.getAdapter(new TypeToken<List<ReadJson.ContentBean>>() {});
      this.ClassIdAdapter = gson.getAdapter(String.class);
      this.TitleAdapter = gson.getAdapter(String.class);
      this.Title_CNAdapter = gson.getAdapter(String.class);
      this.TypeAdapter = gson.getAdapter(String.class);
      this.QueAdapter = gson.getAdapter(String.class);
      this.Mp3Adapter = gson.getAdapter(String.class);
      this.ImgAdapter = gson.getAdapter(String.class);
      this.SupAdapter = gson.getAdapter(String.class);
      this.Type_SlaveAdapter = gson.getAdapter(String.class);
    }

    public void write(JsonWriter jsonWriter, ReadJson object) throws IOException {
      // A null object becomes a JSON null rather than an empty object, and read maps JSON null
      // back to null, so null survives a round trip.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every field is written, even when its value is null, and a null string is passed to its
      // adapter unchanged; whether a name with a null value stays in the output depends on the
      // writer's null-serialization setting.
      jsonWriter.beginObject();
      jsonWriter.name("ClassId");
      ClassIdAdapter.write(jsonWriter, object.ClassId());
      jsonWriter.name("Type");
      TypeAdapter.write(jsonWriter, object.Type());
      jsonWriter.name("Type_Slave");
      Type_SlaveAdapter.write(jsonWriter, object.Type_Slave());
      jsonWriter.name("Title");
      TitleAdapter.write(jsonWriter, object.Title());
      jsonWriter.name("Title_CN");
      Title_CNAdapter.write(jsonWriter, object.Title_CN());
      jsonWriter.name("Img");
      ImgAdapter.write(jsonWriter, object.Img());
      jsonWriter.name("Mp3");
      Mp3Adapter.write(jsonWriter, object.Mp3());
      jsonWriter.name("Que");
      QueAdapter.write(jsonWriter, object.Que());
      jsonWriter.name("Sup");
      SupAdapter.write(jsonWriter, object.Sup());
      jsonWriter.name("Content");
      ContentAdapter.write(jsonWriter, object.Content());
      jsonWriter.endObject();
    }

    public ReadJson read(JsonReader jsonReader) throws IOException {
      // The null token has to be consumed so that the reader is positioned after it when null is
      // returned.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A key absent from the input leaves its string null. Content instead starts as an immutable
      // empty list, so a missing Content key yields an empty list rather than null.
      String ClassId = null;
      String Type = null;
      String Type_Slave = null;
      String Title = null;
      String Title_CN = null;
      String Img = null;
      String Mp3 = null;
      String Que = null;
      String Sup = null;
      List<ReadJson.ContentBean> Content = Collections.emptyList();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Keys are matched exactly and case-sensitively. A repeated key overwrites the earlier
        // value, so {"Title":"a","Title":"b"} gives Title "b".
        switch (_name) {
          case "ClassId":
            ClassId = this.ClassIdAdapter.read(jsonReader);
            break;
          case "Type":
            Type = this.TypeAdapter.read(jsonReader);
            break;
          case "Type_Slave":
            Type_Slave = this.Type_SlaveAdapter.read(jsonReader);
            break;
          case "Title":
            Title = this.TitleAdapter.read(jsonReader);
            break;
          case "Title_CN":
            Title_CN = this.Title_CNAdapter.read(jsonReader);
            break;
          case "Img":
            Img = this.ImgAdapter.read(jsonReader);
            break;
          case "Mp3":
            Mp3 = this.Mp3Adapter.read(jsonReader);
            break;
          case "Que":
            Que = this.QueAdapter.read(jsonReader);
            break;
          case "Sup":
            Sup = this.SupAdapter.read(jsonReader);
            break;
          case "Content":
            Content = this.ContentAdapter.read(jsonReader);
            break;
          default:
            // An unknown key's value must be consumed, or the next nextName call would find a
            // value instead of a name and throw.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // The arguments are positional, so they must stay in the constructor's order: swapping two
      // String arguments would still compile but would silently exchange those fields.
      return new AutoValue_ReadJson(
          ClassId,
          Type,
          Type_Slave,
          Title,
          Title_CN,
          Img,
          Mp3,
          Que,
          Sup,
          Content);
    }
  }

}
