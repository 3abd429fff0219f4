/*
 * Reads and writes BookListJson.SeriesLitBean as a three-key JSON object whose keys keep the
 * snake_case accessor names series_id, title and series_icon. The nested TypeAdapter hands each
 * String to Gson's String adapter. read gathers the keys in any order and then builds the value in
 * one constructor call.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_BookListJson_SeriesLitBean extends $AutoValue_BookListJson_SeriesLitBean {

  AutoValue_BookListJson_SeriesLitBean(String series_id, String title, String series_icon) {
    super(series_id, title, series_icon);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BookListJson.SeriesLitBean> {
    private final TypeAdapter<String> series_idAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> series_iconAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.series_idAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.series_iconAdapter = gson.getAdapter(String.class);
    }

      @Override
      public void write(JsonWriter jsonWriter, BookListJson.SeriesLitBean object) throws IOException {
          // A null bean is written as JSON null, which read maps back to null, so null
          // round-trips.
          if (object == null) {
              jsonWriter.nullValue();
              return;
          }
          jsonWriter.beginObject();
          jsonWriter.name("series_id");
          series_idAdapter.write(jsonWriter, object.series_id());
          jsonWriter.name("title");
          titleAdapter.write(jsonWriter, object.title());
          jsonWriter.name("series_icon");
          series_iconAdapter.write(jsonWriter, object.series_icon());
          jsonWriter.endObject();
      }

      @Override
      public BookListJson.SeriesLitBean read(JsonReader jsonReader) throws IOException {
          if (jsonReader.peek() == JsonToken.NULL) {
              jsonReader.nextNull();
              return null;
          }
          // All three fields start as null, so {} produces a bean whose every property is null;
          // nothing here rejects missing keys.
          jsonReader.beginObject();
          String series_id = null;
          String title = null;
          String series_icon = null;
          while (jsonReader.hasNext()) {
              String _name = jsonReader.nextName();
              // A switch on String compares with equals, so matching is case-sensitive: "Title"
              // falls to default and is skipped.
              switch (_name) {
                  case "series_id":
                      series_id = series_idAdapter.read(jsonReader);
                      break;
                  case "title":
                      title = titleAdapter.read(jsonReader);
                      break;
                  case "series_icon":
                      series_icon = series_iconAdapter.read(jsonReader);
                      break;
                  default:
                      jsonReader.skipValue();
              }
          }
          // Consumes the closing brace so the caller's reader sits just after this object.
          jsonReader.endObject();
          return new AutoValue_BookListJson_SeriesLitBean(series_id, title, series_icon);
      }
  }
}
