/*
 * Converts ReadTestJson values, four strings plus a Content list of ReadTestJson.ContentBean, to
 * and from JSON. The adapter builds its field adapters once from the supplied Gson. write emits
 * the five keys in a fixed order, and read collects keys in any order into locals before
 * constructing AutoValue_ReadTestJson. Content elements are read and written by the list adapter
 * Gson provides for that element type.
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

final class AutoValue_ReadTestJson extends $AutoValue_ReadTestJson {
  AutoValue_ReadTestJson(
      String Title,
      String Title_CN,
      String Img,
      String Mp3,
      List<ReadTestJson.ContentBean> Content) {
    super(Title, Title_CN, Img, Mp3, Content);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ReadTestJson> {
    private final TypeAdapter<List<ReadTestJson.ContentBean>> ContentAdapter;
    private final TypeAdapter<String> TitleAdapter;
    private final TypeAdapter<String> Title_CNAdapter;
    private final TypeAdapter<String> ImgAdapter;
    private final TypeAdapter<String> Mp3Adapter;
    public GsonTypeAdapter(Gson gson) {
      // The TypeToken subclass preserves the ContentBean element type, so Gson builds typed list
      // elements rather than untyped maps.
      this.ContentAdapter = gson.getAdapter(new TypeToken<List<ReadTestJson.ContentBean>>() {});
      this.TitleAdapter = gson.getAdapter(String.class);
      this.Title_CNAdapter = gson.getAdapter(String.class);
      this.ImgAdapter = gson.getAdapter(String.class);
      this.Mp3Adapter = gson.getAdapter(String.class);
    }

    public void write(JsonWriter jsonWriter, ReadTestJson object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are always emitted in this order, and null fields are passed to their adapters
      // instead of being left out.
      jsonWriter.beginObject();
      jsonWriter.name("Title");
      TitleAdapter.write(jsonWriter, object.Title());
      jsonWriter.name("Title_CN");
      Title_CNAdapter.write(jsonWriter, object.Title_CN());
      jsonWriter.name("Img");
      ImgAdapter.write(jsonWriter, object.Img());
      jsonWriter.name("Mp3");
      Mp3Adapter.write(jsonWriter, object.Mp3());
      jsonWriter.name("Content");
      ContentAdapter.write(jsonWriter, object.Content());
      jsonWriter.endObject();
    }

    public ReadTestJson read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String Title = null;
      String Title_CN = null;
      String Img = null;
      String Mp3 = null;
      // Without a Content key the result holds an immutable empty list. An explicit JSON null is
      // given to the list adapter instead, and whatever it returns is stored as is.
      List<ReadTestJson.ContentBean> Content = Collections.emptyList();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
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
          case "Content":
            Content = this.ContentAdapter.read(jsonReader);
            break;
          // The value of an unrecognised key is skipped so the next nextName call reads a name. A
          // repeated known key keeps its last value.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_ReadTestJson(
          Title,
          Title_CN,
          Img,
          Mp3,
          Content);
    }
  }

}
