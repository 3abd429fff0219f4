/*
 * Reads and writes BookInfo as a flat JSON object of seven string properties using Gson. The
 * abstract class only forwards its constructor arguments to $$AutoValue_BookInfo; GsonTypeAdapter
 * holds one String delegate per property, fetched once when the adapter is created. write emits
 * the properties in a fixed order; read accepts them in any order, skips unknown keys, and builds
 * AutoValue_BookInfo with null for any property that was absent. All identifiers, including
 * bookid, seriesid and ageid, are kept as strings, so a JSON number in these slots goes through
 * Gson's String adapter rather than being stored as a number.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_BookInfo extends $$AutoValue_BookInfo {

  $AutoValue_BookInfo(
      String bookid,
      String bookname,
      String bookicon,
      String defaulticon,
      String seriesid,
      String ageid,
      String availability) {
    super(bookid, bookname, bookicon, defaulticon, seriesid, ageid, availability);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BookInfo> {
    private final TypeAdapter<String> bookidAdapter;
    private final TypeAdapter<String> booknameAdapter;
    private final TypeAdapter<String> bookiconAdapter;
    private final TypeAdapter<String> defaulticonAdapter;
    private final TypeAdapter<String> seriesidAdapter;
    private final TypeAdapter<String> ageidAdapter;
    private final TypeAdapter<String> availabilityAdapter;
    /**
     * Each property gets its own field even though all seven request the same String adapter,
     * which keeps write and read symmetrical and lets one property's type change without touching
     * the others.
     */
    public GsonTypeAdapter(Gson gson) {
      this.bookidAdapter = gson.getAdapter(String.class);
      this.booknameAdapter = gson.getAdapter(String.class);
      this.bookiconAdapter = gson.getAdapter(String.class);
      this.defaulticonAdapter = gson.getAdapter(String.class);
      this.seriesidAdapter = gson.getAdapter(String.class);
      this.ageidAdapter = gson.getAdapter(String.class);
      this.availabilityAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, BookInfo object) throws IOException {
      // A null BookInfo becomes JSON null; otherwise the seven names are written in declaration
      // order, and null values follow the writer's serializeNulls setting.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("bookid");
      bookidAdapter.write(jsonWriter, object.bookid());
      jsonWriter.name("bookname");
      booknameAdapter.write(jsonWriter, object.bookname());
      jsonWriter.name("bookicon");
      bookiconAdapter.write(jsonWriter, object.bookicon());
      jsonWriter.name("defaulticon");
      defaulticonAdapter.write(jsonWriter, object.defaulticon());
      jsonWriter.name("seriesid");
      seriesidAdapter.write(jsonWriter, object.seriesid());
      jsonWriter.name("ageid");
      ageidAdapter.write(jsonWriter, object.ageid());
      jsonWriter.name("availability");
      availabilityAdapter.write(jsonWriter, object.availability());
      jsonWriter.endObject();
    }

    @Override
    public BookInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null at this position gives a null BookInfo, and nextNull consumes the token so the
      // enclosing parse can continue.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // All seven locals start null, so absent keys produce null fields in the result.
      String bookid = null;
      String bookname = null;
      String bookicon = null;
      String defaulticon = null;
      String seriesid = null;
      String ageid = null;
      String availability = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Names are matched exactly and case-sensitively; a key such as "bookId" would fall
        // through to the default branch and be ignored.
        switch (_name) {
          case "bookid": {
            bookid = bookidAdapter.read(jsonReader);
            break;
          }
          case "bookname": {
            bookname = booknameAdapter.read(jsonReader);
            break;
          }
          case "bookicon": {
            bookicon = bookiconAdapter.read(jsonReader);
            break;
          }
          case "defaulticon": {
            defaulticon = defaulticonAdapter.read(jsonReader);
            break;
          }
          case "seriesid": {
            seriesid = seriesidAdapter.read(jsonReader);
            break;
          }
          case "ageid": {
            ageid = ageidAdapter.read(jsonReader);
            break;
          }
          case "availability": {
            availability = availabilityAdapter.read(jsonReader);
            break;
          }
          // skipValue consumes the entire value of the unknown key so the loop stays aligned on
          // the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Closes the object only after hasNext has reported no more members.
      jsonReader.endObject();
      return new AutoValue_BookInfo(bookid, bookname, bookicon, defaulticon, seriesid, ageid, availability);
    }
  }

}
