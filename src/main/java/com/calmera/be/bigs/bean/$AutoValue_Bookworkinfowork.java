/*
 * Reads and writes Bookworkinfowork values as JSON objects through a Gson TypeAdapter, and passes
 * the six constructor values to its superclass. The adapter takes one delegate adapter per
 * property from the Gson instance once, writes the six keys in a fixed order, and on read collects
 * values by key into defaulted locals before building an AutoValue_Bookworkinfowork. Keys may
 * arrive in any order and unknown keys are ignored.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Bookworkinfowork extends $$AutoValue_Bookworkinfowork {

  $AutoValue_Bookworkinfowork(
      String res,
      String title,
      int subNum,
      String workId,
      int ordinal,
      int objNum) {
    super(res, title, subNum, workId, ordinal, objNum);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Bookworkinfowork> {
    private final TypeAdapter<String> resAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<Integer> subNumAdapter;
    private final TypeAdapter<String> workIdAdapter;
    private final TypeAdapter<Integer> ordinalAdapter;
    private final TypeAdapter<Integer> objNumAdapter;
    /**
     * Three properties share the String adapter type and three the Integer one; each gets its own
     * field so every property can be read and written by name.
     */
    public GsonTypeAdapter(Gson gson) {
      this.resAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.subNumAdapter = gson.getAdapter(Integer.class);
      this.workIdAdapter = gson.getAdapter(String.class);
      this.ordinalAdapter = gson.getAdapter(Integer.class);
      this.objNumAdapter = gson.getAdapter(Integer.class);
    }
    @Override
    public void write(JsonWriter jsonWriter, Bookworkinfowork object) throws IOException {
      // Null is written as a JSON null instead of an empty object; read maps it back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys here match the accessor names exactly, and each must equal its case label in read for
      // a round trip to restore the same values.
      jsonWriter.name("res");
      resAdapter.write(jsonWriter, object.res());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("subNum");
      subNumAdapter.write(jsonWriter, object.subNum());
      jsonWriter.name("workId");
      workIdAdapter.write(jsonWriter, object.workId());
      jsonWriter.name("ordinal");
      ordinalAdapter.write(jsonWriter, object.ordinal());
      jsonWriter.name("objNum");
      objNumAdapter.write(jsonWriter, object.objNum());
      jsonWriter.endObject();
    }
    @Override
    public Bookworkinfowork read(JsonReader jsonReader) throws IOException {
      // The null check happens before beginObject, which would otherwise fail on a null token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String res = null;
      String title = null;
      // Absent numeric keys stay 0 and absent string keys stay null; an input of {} gives res
      // null, title null, subNum 0, workId null, ordinal 0, objNum 0.
      int subNum = 0;
      String workId = null;
      int ordinal = 0;
      int objNum = 0;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        switch (name) {
          case "res":
              res = resAdapter.read(jsonReader);
              break;
          case "title":
              title = titleAdapter.read(jsonReader);
              break;
          case "subNum":
              // A JSON null for subNum, ordinal or objNum makes the Integer adapter return null,
              // and unboxing it throws NullPointerException.
              subNum = subNumAdapter.read(jsonReader);
              break;
          case "workId":
              workId = workIdAdapter.read(jsonReader);
              break;
          case "ordinal":
              ordinal = ordinalAdapter.read(jsonReader);
              break;
          case "objNum":
              objNum = objNumAdapter.read(jsonReader);
              break;
          // skipValue consumes the value of any unrecognized key, including nested structures, so
          // the loop stays on the next name.
          default:
              jsonReader.skipValue();
              break;
        }
      }
      jsonReader.endObject();
      // The reader has to reach the closing brace before the instance is built; a repeated key
      // keeps only its last value.
      return new AutoValue_Bookworkinfowork(res, title, subNum, workId, ordinal, objNum);
    }
  }
}
