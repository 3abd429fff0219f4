/*
 * Provides the Gson TypeAdapter that turns an eleven-string video record into and out of a JSON
 * object. write emits the eleven keys in a fixed order, from ClassId through Sup. read takes them
 * in any order, leaves absent ones null and skips keys it does not know. It then builds the object
 * through the constructor, which forwards every value to the parent class. A top-level JSON null
 * reads as a null object, and a null object writes as JSON null.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VideoJson extends $AutoValue_VideoJson {
  
  AutoValue_VideoJson(
      final String ClassId,
      final String Type,
      final String Type_Slave,
      final String Title,
      final String Title_CN,
      final String Title_Mp3,
      final String Img,
      final String video,
      final String Lrc,
      final String Que,
      final String Sup) {
    super(ClassId, Type, Type_Slave, Title, Title_CN, Title_Mp3, Img, video, Lrc, Que, Sup);
  }
  
  public static final class GsonTypeAdapter extends TypeAdapter<VideoJson> {
    /**
     * All eleven fields hold the adapter Gson returns for String, which reads a JSON null as a
     * null value and writes a null value through the writer's null handling.
     */
    private final TypeAdapter<String> ClassIdAdapter;
    /**
     * Inside this class, the bare name TypeAdapter in an expression means this field, because Java
     * prefers a variable over a type with the same name. The call TypeAdapter.write below
     * therefore goes to this instance, not to the class.
     */
    private final TypeAdapter<String> TypeAdapter;
    private final TypeAdapter<String> Type_SlaveAdapter;
    private final TypeAdapter<String> TitleAdapter;
    private final TypeAdapter<String> Title_CNAdapter;
    private final TypeAdapter<String> Title_Mp3Adapter;
    private final TypeAdapter<String> ImgAdapter;
    private final TypeAdapter<String> videoAdapter;
    private final TypeAdapter<String> LrcAdapter;
    private final TypeAdapter<String> QueAdapter;
    private final TypeAdapter<String> SupAdapter;
    
    public GsonTypeAdapter(final Gson gson) {
      this.ClassIdAdapter = gson.getAdapter(String.class);
      this.TypeAdapter = gson.getAdapter(String.class);
      this.Type_SlaveAdapter = gson.getAdapter(String.class);
      this.TitleAdapter = gson.getAdapter(String.class);
      this.Title_CNAdapter = gson.getAdapter(String.class);
      this.Title_Mp3Adapter = gson.getAdapter(String.class);
      this.ImgAdapter = gson.getAdapter(String.class);
      this.videoAdapter = gson.getAdapter(String.class);
      this.LrcAdapter = gson.getAdapter(String.class);
      this.QueAdapter = gson.getAdapter(String.class);
      this.SupAdapter = gson.getAdapter(String.class);
    }
    
    @Override
    public void write(final JsonWriter jsonWriter, final VideoJson object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
      } else {
        jsonWriter.beginObject();
        
        // Keys are written with their exact case, such as ClassId and the lowercase video. Whether
        // a null value writes the key with null or drops the key depends on the JsonWriter's
        // serializeNulls setting.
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
        
        jsonWriter.name("Title_Mp3");
        Title_Mp3Adapter.write(jsonWriter, object.Title_Mp3());
        
        jsonWriter.name("Img");
        ImgAdapter.write(jsonWriter, object.Img());
        
        jsonWriter.name("video");
        videoAdapter.write(jsonWriter, object.video());
        
        jsonWriter.name("Lrc");
        LrcAdapter.write(jsonWriter, object.Lrc());
        
        jsonWriter.name("Que");
        QueAdapter.write(jsonWriter, object.Que());
        
        jsonWriter.name("Sup");
        SupAdapter.write(jsonWriter, object.Sup());
        
        jsonWriter.endObject();
      }
    }
    
    @Override
    public VideoJson read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      
      jsonReader.beginObject();
      
      // Every local starts as null, so a field whose key is absent, or whose value is JSON null,
      // ends up null in the built object.
      String ClassId = null;
      String Type = null;
      String Type_Slave = null;
      String Title = null;
      String Title_CN = null;
      String Title_Mp3 = null;
      String Img = null;
      String video = null;
      String Lrc = null;
      String Que = null;
      String Sup = null;
      
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        
        // Matching is case-sensitive: a key classid or Video falls to default and is skipped,
        // leaving ClassId or video null. A repeated key overwrites the earlier value, and each
        // case uses continue to go straight to the next name.
        switch (_name) {
          
          case "ClassId": {
            ClassId = ClassIdAdapter.read(jsonReader);
            continue;
          }
          
          case "Type": {
            Type = TypeAdapter.read(jsonReader);
            continue;
          }
          
          case "Type_Slave": {
            Type_Slave = Type_SlaveAdapter.read(jsonReader);
            continue;
          }
          
          case "Title": {
            Title = TitleAdapter.read(jsonReader);
            continue;
          }
          
          case "Title_CN": {
            Title_CN = Title_CNAdapter.read(jsonReader);
            continue;
          }
          
          case "Title_Mp3": {
            Title_Mp3 = Title_Mp3Adapter.read(jsonReader);
            continue;
          }
          
          case "Img": {
            Img = ImgAdapter.read(jsonReader);
            continue;
          }
          
          case "video": {
            video = videoAdapter.read(jsonReader);
            continue;
          }
          
          case "Lrc": {
            Lrc = LrcAdapter.read(jsonReader);
            continue;
          }
          
          case "Que": {
            Que = QueAdapter.read(jsonReader);
            continue;
          }
          
          case "Sup": {
            Sup = SupAdapter.read(jsonReader);
            continue;
          }
          
          // Skipping the value of an unrecognised key puts the reader on the next name; without
          // it, nextName would meet a value and throw.
          default: {
            jsonReader.skipValue();
          }
          
        }
      }
      
      // endObject requires the closing brace to come next. The constructor arguments must follow
      // the parent's parameter order, and because all eleven are String, a swap would still
      // compile and silently mix up fields.
      jsonReader.endObject();
      return new AutoValue_VideoJson(ClassId, Type, Type_Slave, Title, Title_CN, Title_Mp3, Img, video, Lrc, Que, Sup);
    }
  }
}
