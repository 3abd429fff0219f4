/*
 * Converts a BookListJson.BookListBean to and from a seven-key JSON object through a nested Gson
 * TypeAdapter, and builds the immutable value that read returns. The adapter's constructor looks
 * up one delegate adapter per property. write then walks the bean's accessors in a fixed key
 * order. read accepts keys in any order, fills locals and passes them to the constructor once the
 * object closes. The delegates are fetched once and reused by every read and write on the same
 * adapter instance.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_BookListJson_BookListBean extends $AutoValue_BookListJson_BookListBean {

    /**
     * Argument order must match the superclass constructor; several neighbouring parameters share
     * a type, so a swap would still compile.
     */
    AutoValue_BookListJson_BookListBean(String bookId, String bookName, String bookIcon, String defaultIcon, int seriesId, int availability, long endTime) {
        super(bookId, bookName, bookIcon, defaultIcon, seriesId, availability, endTime);
    }

    /**
     * Keeps one delegate per property so each field is encoded the way the supplied Gson encodes
     * that field's type.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<BookListJson.BookListBean> {
        private final TypeAdapter<String> bookIdAdapter;
        private final TypeAdapter<String> bookNameAdapter;
        private final TypeAdapter<String> bookIconAdapter;
        private final TypeAdapter<String> defaultIconAdapter;
        private final TypeAdapter<Integer> seriesIdAdapter;
        private final TypeAdapter<Integer> availabilityAdapter;
        private final TypeAdapter<Long> endTimeAdapter;

        /**
         * Resolving the delegates from the given Gson means any custom String, Integer or Long
         * adapters registered there decide how these fields look in JSON.
         */
        public GsonTypeAdapter(Gson gson) {
            this.bookIdAdapter = gson.getAdapter(String.class);
            this.bookNameAdapter = gson.getAdapter(String.class);
            this.bookIconAdapter = gson.getAdapter(String.class);
            this.defaultIconAdapter = gson.getAdapter(String.class);
            this.seriesIdAdapter = gson.getAdapter(Integer.class);
            this.availabilityAdapter = gson.getAdapter(Integer.class);
            this.endTimeAdapter = gson.getAdapter(Long.class);
            }
            @Override
            public void write(JsonWriter jsonWriter, BookListJson.BookListBean object) throws IOException {
            // A null bean becomes JSON null rather than an empty object, and read turns that null
            // back into a null bean.
            if (object == null) {
            jsonWriter.nullValue();
            return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("bookId");
            bookIdAdapter.write(jsonWriter, object.bookId());
            jsonWriter.name("bookName");
            bookNameAdapter.write(jsonWriter, object.bookName());
            jsonWriter.name("bookIcon");
            bookIconAdapter.write(jsonWriter, object.bookIcon());
            jsonWriter.name("defaultIcon");
            defaultIconAdapter.write(jsonWriter, object.defaultIcon());
            jsonWriter.name("seriesId");
            // The int from seriesId() is boxed to Integer for the delegate; availability and
            // endTime are boxed the same way below.
            seriesIdAdapter.write(jsonWriter, object.seriesId());
            jsonWriter.name("availability");
            availabilityAdapter.write(jsonWriter, object.availability());
            jsonWriter.name("endTime");
            endTimeAdapter.write(jsonWriter, object.endTime());
            jsonWriter.endObject();
            }

        @Override
        public BookListJson.BookListBean read(JsonReader jsonReader) throws IOException {
            // Consumes the null token so the reader moves past it; returning without nextNull
            // would leave the token for the caller to trip over.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String bookId = null;
            String bookName = null;
            String bookIcon = null;
            String defaultIcon = null;
            // Keys absent from the JSON keep these defaults, so {"bookId":"b1"} yields null name
            // and icons, 0 for seriesId and availability, and 0L for endTime.
            int seriesId = 0;
            int availability = 0;
            long endTime = 0L;
            // A key that appears twice is assigned twice, so its last occurrence wins.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "bookId":
                        bookId = bookIdAdapter.read(jsonReader);
                        break;
                    case "bookName":
                        bookName = bookNameAdapter.read(jsonReader);
                        break;
                    case "bookIcon":
                        bookIcon = bookIconAdapter.read(jsonReader);
                        break;
                    case "defaultIcon":
                        defaultIcon = defaultIconAdapter.read(jsonReader);
                        break;
                    case "seriesId":
                        // The delegate's boxed Integer is unboxed on assignment, so a JSON null
                        // here throws NullPointerException instead of leaving 0.
                        seriesId = seriesIdAdapter.read(jsonReader);
                        break;
                    case "availability":
                        availability = availabilityAdapter.read(jsonReader);
                        break;
                    case "endTime":
                        endTime = endTimeAdapter.read(jsonReader);
                        break;
                    default:
                        // Unknown keys are skipped along with their whole value, nested objects
                        // and arrays included, so extra fields do not stop parsing.
                        jsonReader.skipValue();
                }
            }
            // Closing the object before returning lets an enclosing reader continue with the next
            // token.
            jsonReader.endObject();
            return new AutoValue_BookListJson_BookListBean(bookId, bookName, bookIcon, defaultIcon, seriesId, availability, endTime);
            }
    }
}
