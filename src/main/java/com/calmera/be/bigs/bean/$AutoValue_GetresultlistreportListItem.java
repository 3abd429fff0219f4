/*
 * Converts a nine-value list item (one long, four ints and four strings) to and from a JSON object
 * with Gson. The abstract class passes the values straight to its parent's constructor. The nested
 * GsonTypeAdapter writes all nine keys in a fixed order, reads them back in any order, and builds
 * an AutoValue_GetresultlistreportListItem from whatever it collected. Each JSON key appears both
 * in write and in a read case, so renaming one means changing both.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_GetresultlistreportListItem extends $$AutoValue_GetresultlistreportListItem {

  $AutoValue_GetresultlistreportListItem(
      long finishTime,
      int checked,
      int finished,
      String userName,
      String userIcon,
      String userId,
      int objectScore,
      int totalScore,
      String subjectScore) {
    super(
        finishTime,
        checked,
        finished,
        userName,
        userIcon,
        userId,
        objectScore,
        totalScore,
        subjectScore);
  }

  /** A gson {@link TypeAdapter<GetresultlistreportListItem> TypeAdapter}. */
  public static final class GsonTypeAdapter extends TypeAdapter<GetresultlistreportListItem> {

    /**
     * userId and subjectScore go through String adapters here, so a JSON number for either is kept
     * as its text, e.g. 42 becomes "42", and writing them back produces JSON strings.
     */
    private final TypeAdapter<Long> finishTimeAdapter;
    private final TypeAdapter<Integer> checkedAdapter;
    private final TypeAdapter<Integer> finishedAdapter;
    private final TypeAdapter<String> userNameAdapter;
    private final TypeAdapter<String> userIconAdapter;
    private final TypeAdapter<String> userIdAdapter;
    private final TypeAdapter<Integer> objectScoreAdapter;
    private final TypeAdapter<Integer> totalScoreAdapter;
    private final TypeAdapter<String> subjectScoreAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.finishTimeAdapter = gson.getAdapter(Long.class);
      this.checkedAdapter = gson.getAdapter(Integer.class);
      this.finishedAdapter = gson.getAdapter(Integer.class);
      this.userNameAdapter = gson.getAdapter(String.class);
      this.userIconAdapter = gson.getAdapter(String.class);
      this.userIdAdapter = gson.getAdapter(String.class);
      this.objectScoreAdapter = gson.getAdapter(Integer.class);
      this.totalScoreAdapter = gson.getAdapter(Integer.class);
      this.subjectScoreAdapter = gson.getAdapter(String.class);
    }

    /**
     * A null item is written as JSON null; otherwise a null string property is still passed to the
     * String adapter, which writes JSON null as that key's value.
     */
    @Override
    public void write(JsonWriter jsonWriter, GetresultlistreportListItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("finishTime");
      finishTimeAdapter.write(jsonWriter, object.finishTime());
      jsonWriter.name("checked");
      checkedAdapter.write(jsonWriter, object.checked());
      jsonWriter.name("finished");
      finishedAdapter.write(jsonWriter, object.finished());
      jsonWriter.name("userName");
      userNameAdapter.write(jsonWriter, object.userName());
      jsonWriter.name("userIcon");
      userIconAdapter.write(jsonWriter, object.userIcon());
      jsonWriter.name("userId");
      userIdAdapter.write(jsonWriter, object.userId());
      jsonWriter.name("objectScore");
      objectScoreAdapter.write(jsonWriter, object.objectScore());
      jsonWriter.name("totalScore");
      totalScoreAdapter.write(jsonWriter, object.totalScore());
      jsonWriter.name("subjectScore");
      subjectScoreAdapter.write(jsonWriter, object.subjectScore());
      jsonWriter.endObject();
    }

    @Override
    public GetresultlistreportListItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws if the next token is anything but an object, such as an array, so an
      // item must arrive as a JSON object or null.
      jsonReader.beginObject();
      // Missing keys leave these defaults, so an item of just {"userName":"u"} reads finishTime as
      // 0L, all four ints as 0 and the other strings as null.
      long finishTime = 0L;
      int checked = 0;
      int finished = 0;
      String userName = null;
      String userIcon = null;
      String userId = null;
      int objectScore = 0;
      int totalScore = 0;
      String subjectScore = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "finishTime":
            finishTime = finishTimeAdapter.read(jsonReader);
            continue;
          case "checked":
            // checked, finished and the two int scores unbox the adapter's Integer; a JSON null
            // for any of them makes the unboxing throw NullPointerException instead of keeping 0.
            checked = checkedAdapter.read(jsonReader);
            continue;
          case "finished":
            finished = finishedAdapter.read(jsonReader);
            continue;
          case "userName":
            userName = userNameAdapter.read(jsonReader);
            continue;
          case "userIcon":
            userIcon = userIconAdapter.read(jsonReader);
            continue;
          case "userId":
            userId = userIdAdapter.read(jsonReader);
            continue;
          case "objectScore":
            objectScore = objectScoreAdapter.read(jsonReader);
            continue;
          case "totalScore":
            totalScore = totalScoreAdapter.read(jsonReader);
            continue;
          case "subjectScore":
            subjectScore = subjectScoreAdapter.read(jsonReader);
            continue;
          default:
            jsonReader.skipValue();
        }
      }
      // endObject consumes the closing brace, leaving the reader at whatever follows, which
      // matters when items are read one after another from an array.
      jsonReader.endObject();
      return new AutoValue_GetresultlistreportListItem(
          finishTime,
          checked,
          finished,
          userName,
          userIcon,
          userId,
          objectScore,
          totalScore,
          subjectScore);
    }
  }
}
