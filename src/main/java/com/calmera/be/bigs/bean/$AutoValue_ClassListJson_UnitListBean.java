/*
 * Converts a unit record between JSON and its immutable value class using Gson's streaming API.
 * GsonTypeAdapter holds one delegate adapter per property and writes the four properties as a JSON
 * object under fixed keys. On reading, it collects whichever keys appear and then passes all four
 * values to the AutoValue_ClassListJson_UnitListBean constructor. The nested part list goes
 * through a list adapter obtained from Gson, so each part is handled by whatever adapter Gson has
 * for that element type.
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

abstract class $AutoValue_ClassListJson_UnitListBean extends $$AutoValue_ClassListJson_UnitListBean {

  /**
   * The three String parameters share a type, so a call that passes them in the wrong order still
   * compiles but swaps unitId, mainTitle and subTitle.
   */
  $AutoValue_ClassListJson_UnitListBean(
      String unitId,
      String mainTitle,
      String subTitle,
      List<ClassListJson.UnitListBean.PartListBean> partList) {
    super(unitId, mainTitle, subTitle, partList);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ClassListJson.UnitListBean> {
    private final TypeAdapter<String> unitIdAdapter;
    private final TypeAdapter<String> mainTitleAdapter;
    private final TypeAdapter<String> subTitleAdapter;
    private final TypeAdapter<List<ClassListJson.UnitListBean.PartListBean>> partListAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.unitIdAdapter = gson.getAdapter(String.class);
      this.mainTitleAdapter = gson.getAdapter(String.class);
      this.subTitleAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the element type that erasure would otherwise drop,
      // so Gson picks a list adapter that decodes each element as a PartListBean.
      this.partListAdapter = gson.getAdapter(new TypeToken<List<ClassListJson.UnitListBean.PartListBean>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, ClassListJson.UnitListBean object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
      } else {
        jsonWriter.beginObject();
        jsonWriter.name("unitId");
        unitIdAdapter.write(jsonWriter, object.unitId());
        jsonWriter.name("mainTitle");
        mainTitleAdapter.write(jsonWriter, object.mainTitle());
        jsonWriter.name("subTitle");
        subTitleAdapter.write(jsonWriter, object.subTitle());
        jsonWriter.name("partList");
        partListAdapter.write(jsonWriter, object.partList());
        jsonWriter.endObject();
      }
    }

    @Override
    public ClassListJson.UnitListBean read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed with nextNull and mapped to a null unit, which leaves the reader
      // positioned past the token for the caller.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String unitId = null;
      String mainTitle = null;
      String subTitle = null;
      // An absent "partList" key leaves this empty list, but an explicit JSON null reaches the
      // list adapter, which returns null.
      List<ClassListJson.UnitListBean.PartListBean> partList = Collections.emptyList();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "unitId":
            unitId = unitIdAdapter.read(jsonReader);
            break;
          case "mainTitle":
            mainTitle = mainTitleAdapter.read(jsonReader);
            break;
          case "subTitle":
            subTitle = subTitleAdapter.read(jsonReader);
            break;
          case "partList":
            partList = partListAdapter.read(jsonReader);
            break;
          default:
            // Unknown keys are skipped whole, including nested objects, so extra fields do not
            // break parsing; a key repeated in the input keeps its last value.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_ClassListJson_UnitListBean(unitId, mainTitle, subTitle, partList);
    }
  }
}
