/*
 * Maps a part record, with its title, icon and nested class list, to and from a JSON object using
 * Gson streaming. The constructor resolves the delegate adapters once from the Gson instance.
 * Write emits partId, title, partIcon and classList in that order. Read accepts those keys in any
 * order, skips all others, and builds an AutoValue_ClassListJson_UnitListBean_PartListBean from
 * the collected values.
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

abstract class $AutoValue_ClassListJson_UnitListBean_PartListBean extends $$AutoValue_ClassListJson_UnitListBean_PartListBean {

  $AutoValue_ClassListJson_UnitListBean_PartListBean(
      String partId,
      String title,
      String partIcon,
      List<ClassListJson.UnitListBean.PartListBean.ClassListBean> classList) {
    super(partId, title, partIcon, classList);
  }

  /**
   * The constructor needs a Gson instance to look up its delegates. The adapter keeps only final
   * delegate fields and no per-call state, so one instance can serve repeated reads and writes.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ClassListJson.UnitListBean.PartListBean> {
    private final TypeAdapter<String> partIdAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> partIconAdapter;
    private final TypeAdapter<List<ClassListJson.UnitListBean.PartListBean.ClassListBean>> classListAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.partIdAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.partIconAdapter = gson.getAdapter(String.class);
      this.classListAdapter = gson.getAdapter(new TypeToken<List<ClassListJson.UnitListBean.PartListBean.ClassListBean>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, ClassListJson.UnitListBean.PartListBean object) throws IOException {
      // A null part is written as a bare JSON null rather than an empty object, and read maps that
      // back to null.
      if (object == null) {
        jsonWriter.nullValue();
      } else {
        // Null property values are handed to the delegates, which write JSON null. Whether the key
        // then appears in the output depends on the writer's serializeNulls setting.
        jsonWriter.beginObject();
        jsonWriter.name("partId");
        partIdAdapter.write(jsonWriter, object.partId());
        jsonWriter.name("title");
        titleAdapter.write(jsonWriter, object.title());
        jsonWriter.name("partIcon");
        partIconAdapter.write(jsonWriter, object.partIcon());
        jsonWriter.name("classList");
        classListAdapter.write(jsonWriter, object.classList());
        jsonWriter.endObject();
      }
    }

    @Override
    public ClassListJson.UnitListBean.PartListBean read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String partId = null;
      String title = null;
      String partIcon = null;
      // If the input has no classList key, the part gets an immutable empty list; an explicit null
      // still overwrites it with the null returned by the list adapter.
      List<ClassListJson.UnitListBean.PartListBean.ClassListBean> classList = Collections.emptyList();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "partId":
            partId = partIdAdapter.read(jsonReader);
            break;
          case "title":
            title = titleAdapter.read(jsonReader);
            break;
          case "partIcon":
            partIcon = partIconAdapter.read(jsonReader);
            break;
          case "classList":
            classList = classListAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_ClassListJson_UnitListBean_PartListBean(partId, title, partIcon, classList);
    }
  }
}
