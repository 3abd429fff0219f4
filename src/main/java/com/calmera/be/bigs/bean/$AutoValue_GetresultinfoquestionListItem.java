/*
 * Converts one GetresultinfoquestionListItem to and from JSON. The item has fourteen properties:
 * ints, strings, a Content and nested string lists up to three levels deep. The nested
 * GsonTypeAdapter takes one delegate adapter per property from a Gson instance when it is
 * constructed. write emits the keys in a fixed order. read accepts the keys in any order, skips
 * unknown ones and passes the collected values to AutoValue_GetresultinfoquestionListItem. The
 * outer constructor only forwards all fourteen values to the superclass in the same order.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("ConstantConditions" )
abstract class $AutoValue_GetresultinfoquestionListItem extends $$AutoValue_GetresultinfoquestionListItem {
  $AutoValue_GetresultinfoquestionListItem(
      final int questionId,
      final Content getresultinfocontent,
      final int finished,
      final List<List<String>> studentAnswer,
      final List<StudentAnswer2> studentAnswer2,
      final String comment,
      final int recommend,
      final int score,
      final int level,
      final String title,
      final int type,
      final List<List<List<String>>> standardAnswer,
      final List<List<String>> getresultinforesult,
      final int ordinal) {
    super(questionId, getresultinfocontent, finished, studentAnswer, studentAnswer2, comment, recommend, score, level, title, type, standardAnswer, getresultinforesult, ordinal);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GetresultinfoquestionListItem> {

    /**
     * The int properties use TypeAdapter<Integer> because type arguments cannot be primitive.
     * Values are boxed when written and unboxed when assigned on read.
     */
    private final TypeAdapter<Integer> questionIdAdapter;
    private final TypeAdapter<Content> getresultinfocontentAdapter;
    private final TypeAdapter<Integer> finishedAdapter;
    private final TypeAdapter<List<List<String>>> studentAnswerAdapter;
    private final TypeAdapter<List<StudentAnswer2>> studentAnswer2Adapter;
    private final TypeAdapter<String> commentAdapter;
    private final TypeAdapter<Integer> recommendAdapter;
    private final TypeAdapter<Integer> scoreAdapter;
    private final TypeAdapter<Integer> levelAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<Integer> typeAdapter;
    /**
     * The three-level TypeToken keeps the full nesting, so standardAnswer is read as lists of
     * lists of strings rather than untyped values. studentAnswer and result use the two-level form
     * in the same way.
     */
    private final TypeAdapter<List<List<List<String>>>> standardAnswerAdapter;
    private final TypeAdapter<List<List<String>>> getresultinforesultAdapter;
    private final TypeAdapter<Integer> ordinalAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.questionIdAdapter = gson.getAdapter(Integer.class);
      this.getresultinfocontentAdapter = gson.getAdapter(Content.class);
      this.finishedAdapter = gson.getAdapter(Integer.class);
      this.studentAnswerAdapter = gson.getAdapter(new TypeToken<List<List<String>>>() {});
      this.studentAnswer2Adapter = gson.getAdapter(new TypeToken<List<StudentAnswer2>>() {});
      this.commentAdapter = gson.getAdapter(String.class);
      this.recommendAdapter = gson.getAdapter(Integer.class);
      this.scoreAdapter = gson.getAdapter(Integer.class);
      this.levelAdapter = gson.getAdapter(Integer.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.typeAdapter = gson.getAdapter(Integer.class);
      this.standardAnswerAdapter = gson.getAdapter(new TypeToken<List<List<List<String>>>>() {});
      this.getresultinforesultAdapter = gson.getAdapter(new TypeToken<List<List<String>>>() {});
      this.ordinalAdapter = gson.getAdapter(Integer.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(final JsonWriter writer, final GetresultinfoquestionListItem object)
        throws IOException {
      // A null item is written as JSON null, which read turns back into null.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("questionId");
      questionIdAdapter.write(writer, object.questionId());
      // The JSON key "content" belongs to the getresultinfocontent property, and further down
      // "result" belongs to getresultinforesult. These names differ from the keys, so a change on
      // one side needs the matching change on the other.
      writer.name("content");
      getresultinfocontentAdapter.write(writer, object.getresultinfocontent());
      writer.name("finished");
      // object.finished() returns an int, which is boxed to Integer for the delegate. The same
      // happens for every other int property.
      finishedAdapter.write(writer, object.finished());
      writer.name("studentAnswer");
      studentAnswerAdapter.write(writer, object.studentAnswer());
      writer.name("studentAnswer2");
      studentAnswer2Adapter.write(writer, object.studentAnswer2());
      writer.name("comment");
      commentAdapter.write(writer, object.comment());
      writer.name("recommend");
      recommendAdapter.write(writer, object.recommend());
      writer.name("score");
      scoreAdapter.write(writer, object.score());
      writer.name("level");
      levelAdapter.write(writer, object.level());
      writer.name("title");
      titleAdapter.write(writer, object.title());
      writer.name("type");
      typeAdapter.write(writer, object.type());
      writer.name("standardAnswer");
      standardAnswerAdapter.write(writer, object.standardAnswer());
      writer.name("result");
      getresultinforesultAdapter.write(writer, object.getresultinforesult());
      writer.name("ordinal");
      ordinalAdapter.write(writer, object.ordinal());
      writer.endObject();
    }

    @Override
    public GetresultinfoquestionListItem read(final JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // When a key is absent, its int properties default to 0. Lists, strings and content default
      // to null; unlike the list in GetResultInfoGson, none of the lists here defaults to empty.
      // For example, {"questionId":5} gives questionId 5, score 0 and a null title.
      int questionId = 0;
      Content getresultinfocontent = null;
      int finished = 0;
      List<List<String>> studentAnswer = null;
      List<StudentAnswer2> studentAnswer2 = null;
      String comment = null;
      int recommend = 0;
      int score = 0;
      int level = 0;
      String title = null;
      int type = 0;
      List<List<List<String>>> standardAnswer = null;
      List<List<String>> getresultinforesult = null;
      int ordinal = 0;
      while (reader.hasNext()) {
        final String _name = reader.nextName();
        switch (_name) {
          case "questionId": {
            // The Integer returned by the delegate is unboxed into the local int.
            questionId = questionIdAdapter.read(reader);
            continue;
          }
          case "content": {
            getresultinfocontent = getresultinfocontentAdapter.read(reader);
            continue;
          }
          case "finished": {
            finished = finishedAdapter.read(reader);
            continue;
          }
          case "studentAnswer": {
            studentAnswer = studentAnswerAdapter.read(reader);
            continue;
          }
          case "studentAnswer2": {
            studentAnswer2 = studentAnswer2Adapter.read(reader);
            continue;
          }
          case "comment": {
            comment = commentAdapter.read(reader);
            continue;
          }
          case "recommend": {
            recommend = recommendAdapter.read(reader);
            continue;
          }
          case "score": {
            score = scoreAdapter.read(reader);
            continue;
          }
          case "level": {
            level = levelAdapter.read(reader);
            continue;
          }
          case "title": {
            title = titleAdapter.read(reader);
            continue;
          }
          case "type": {
            type = typeAdapter.read(reader);
            continue;
          }
          case "standardAnswer": {
            standardAnswer = standardAnswerAdapter.read(reader);
            continue;
          }
          case "result": {
            getresultinforesult = getresultinforesultAdapter.read(reader);
            continue;
          }
          case "ordinal": {
            ordinal = ordinalAdapter.read(reader);
            continue;
          }
          // A key not in the list above is skipped with its full value, nested arrays included, so
          // the loop's next nextName call reads a key.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Arguments must follow the constructor's order exactly. Swapping two int values such as
      // score and level would still compile but would store each in the other's place.
      return new AutoValue_GetresultinfoquestionListItem(questionId, getresultinfocontent, finished, studentAnswer, studentAnswer2, comment, recommend, score, level, title, type, standardAnswer, getresultinforesult, ordinal);
    }
  }

}
