/*
 * Serializes a single class entry, made of four strings and four integers, to a flat JSON object
 * and parses it back. Write boxes each int accessor into an Integer for its delegate. Read starts
 * every int at 0 and every string at null, fills in the keys it recognizes, and hands the eight
 * values positionally to the AutoValue_ClassListJson_UnitListBean_PartListBean_ClassListBean
 * constructor. Keys that are absent from the input therefore come back as 0 or null rather than
 * causing an error.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ClassListJson_UnitListBean_PartListBean_ClassListBean extends $$AutoValue_ClassListJson_UnitListBean_PartListBean_ClassListBean {

  /**
   * type, changeTime, locked and score are plain ints, so the value class cannot represent a
   * missing value for them; absence shows up only as 0.
   */
  $AutoValue_ClassListJson_UnitListBean_PartListBean_ClassListBean(
      String classId,
      String subject,
      int type,
      String classIcon,
      String res,
      int changeTime,
      int locked,
      int score) {
    super(classId, subject, type, classIcon, res, changeTime, locked, score);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ClassListJson.UnitListBean.PartListBean.ClassListBean> {
    private final TypeAdapter<String> classIdAdapter;
    private final TypeAdapter<String> subjectAdapter;
    /**
     * The int properties use Integer adapters because a TypeAdapter needs a reference type; values
     * are boxed on write and unboxed on read.
     */
    private final TypeAdapter<Integer> typeAdapter;
    private final TypeAdapter<String> classIconAdapter;
    private final TypeAdapter<String> resAdapter;
    private final TypeAdapter<Integer> changeTimeAdapter;
    private final TypeAdapter<Integer> lockedAdapter;
    private final TypeAdapter<Integer> scoreAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.classIdAdapter = gson.getAdapter(String.class);
      this.subjectAdapter = gson.getAdapter(String.class);
      this.typeAdapter = gson.getAdapter(Integer.class);
      this.classIconAdapter = gson.getAdapter(String.class);
      this.resAdapter = gson.getAdapter(String.class);
      this.changeTimeAdapter = gson.getAdapter(Integer.class);
      this.lockedAdapter = gson.getAdapter(Integer.class);
      this.scoreAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, ClassListJson.UnitListBean.PartListBean.ClassListBean object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
      } else {
        jsonWriter.beginObject();
        jsonWriter.name("classId");
        classIdAdapter.write(jsonWriter, object.classId());
        jsonWriter.name("subject");
        subjectAdapter.write(jsonWriter, object.subject());
        jsonWriter.name("type");
        // object.type() is autoboxed to Integer here, so a 0 left by a missing key on an earlier
        // read is written out as 0 rather than omitted.
        typeAdapter.write(jsonWriter, object.type());
        jsonWriter.name("classIcon");
        classIconAdapter.write(jsonWriter, object.classIcon());
        jsonWriter.name("res");
        resAdapter.write(jsonWriter, object.res());
        jsonWriter.name("changeTime");
        changeTimeAdapter.write(jsonWriter, object.changeTime());
        jsonWriter.name("locked");
        lockedAdapter.write(jsonWriter, object.locked());
        jsonWriter.name("score");
        scoreAdapter.write(jsonWriter, object.score());
        jsonWriter.endObject();
      }
    }

    @Override
    public ClassListJson.UnitListBean.PartListBean.ClassListBean read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String classId = null;
      String subject = null;
      // An input without "type" leaves 0 here, and after parsing that cannot be told apart from an
      // explicit 0.
      int type = 0;
      String classIcon = null;
      String res = null;
      int changeTime = 0;
      int locked = 0;
      int score = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "classId":
            classId = classIdAdapter.read(jsonReader);
            break;
          case "subject":
            subject = subjectAdapter.read(jsonReader);
            break;
          case "type":
            // Gson's Integer adapter returns null for a JSON null, and unboxing that into the int
            // local throws NullPointerException. The same applies to changeTime, locked and score.
            type = typeAdapter.read(jsonReader);
            break;
          case "classIcon":
            classIcon = classIconAdapter.read(jsonReader);
            break;
          case "res":
            res = resAdapter.read(jsonReader);
            break;
          case "changeTime":
            changeTime = changeTimeAdapter.read(jsonReader);
            break;
          case "locked":
            locked = lockedAdapter.read(jsonReader);
            break;
          case "score":
            score = scoreAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_ClassListJson_UnitListBean_PartListBean_ClassListBean(classId, subject, type, classIcon, res, changeTime, locked, score);
    }
  }
}
