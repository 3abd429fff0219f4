/*
 * Converts ClassListJson values to and from JSON objects with keys status, bookId, availability
 * and classList through a Gson TypeAdapter, passing the four constructor values to its superclass.
 * The adapter gets one delegate adapter per property once from the Gson instance. Write emits the
 * keys in a fixed order, and read fills defaulted locals by key before building an
 * AutoValue_ClassListJson. The classList delegate handles each ClassListJson.UnitListBean element
 * with whatever adapter Gson holds for that type.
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

abstract class $AutoValue_ClassListJson extends $$AutoValue_ClassListJson {

  $AutoValue_ClassListJson(
      String status,
      String bookId,
      int availability,
      List<ClassListJson.UnitListBean> classList) {
    super(status, bookId, availability, classList);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ClassListJson> {
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> bookIdAdapter;
    private final TypeAdapter<Integer> availabilityAdapter;
    private final TypeAdapter<List<ClassListJson.UnitListBean>> classListAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.bookIdAdapter = gson.getAdapter(String.class);
      this.availabilityAdapter = gson.getAdapter(Integer.class);
      // The TypeToken subclass carries the element type, so Gson builds a list adapter that
      // delegates each element to the UnitListBean adapter.
      this.classListAdapter = gson.getAdapter(new TypeToken<List<ClassListJson.UnitListBean>>() {});
    }
    @Override
    public void write(JsonWriter jsonWriter, ClassListJson object) throws IOException {
      // Null becomes a JSON null, which read turns back into null, keeping both directions
      // consistent.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.status());
      jsonWriter.name("bookId");
      bookIdAdapter.write(jsonWriter, object.bookId());
      jsonWriter.name("availability");
      // The int is boxed here to match the Integer delegate adapter.
      availabilityAdapter.write(jsonWriter, object.availability());
      jsonWriter.name("classList");
      classListAdapter.write(jsonWriter, object.classList());
      jsonWriter.endObject();
    }
    @Override
    public ClassListJson read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws IllegalStateException when the next token is not an object, such as an
      // array or a string.
      jsonReader.beginObject();
      String status = null;
      String bookId = null;
      int availability = 0;
      // A missing classList key yields an empty list rather than null, while missing status and
      // bookId stay null.
      List<ClassListJson.UnitListBean> classList = Collections.emptyList();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        switch (name) {
          case "status":
              status = statusAdapter.read(jsonReader);
              break;
          case "bookId":
              bookId = bookIdAdapter.read(jsonReader);
              break;
          case "availability":
              // An absent availability key leaves 0, but a JSON null makes the Integer adapter
              // return null and unboxing it throws NullPointerException.
              availability = availabilityAdapter.read(jsonReader);
              break;
          case "classList":
              classList = classListAdapter.read(jsonReader);
              break;
          // Unrecognized keys are skipped with their whole value, so the JSON may carry extra
          // fields without breaking the read.
          default:
              jsonReader.skipValue();
              break;
        }
      }
      jsonReader.endObject();
      // Runs only after endObject consumes the closing brace; any key that appeared twice
      // contributes only its last value.
      return new AutoValue_ClassListJson(status, bookId, availability, classList);
    }
  }
}
