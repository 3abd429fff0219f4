/*
 * Converts QuestionListItemD values to and from JSON with Gson's streaming reader and writer.
 * GsonTypeAdapter resolves one delegate adapter per property when it is constructed. write emits
 * the twelve properties under fixed keys, and read collects them by key in any order before it
 * builds an AutoValue_QuestionListItemD. Most keys match their property names. getresultinforesult
 * is the exception: it is stored under "result", and write and read both use that key. The
 * abstract class itself only passes its constructor arguments on to its superclass.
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

abstract class $AutoValue_QuestionListItemD extends $$AutoValue_QuestionListItemD {

  /**
   * Passes the twelve values to the superclass in the same order. The call at the end of read must
   * use this order too.
   */
  $AutoValue_QuestionListItemD(
      int score,
      int questionId,
      int finished,
      List<List<String>> studentAnswer,
      List<StudentAnswer2> studentAnswer2,
      String comment,
      int recommend,
      String title,
      int type,
      List<List<List<String>>> standardAnswer,
      Content content,
      List<List<String>> getresultinforesult) {
    super(score, questionId, finished, studentAnswer, studentAnswer2, comment, recommend, title, type, standardAnswer, content, getresultinforesult);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<QuestionListItemD> {
    private final TypeAdapter<Integer> scoreAdapter;
    private final TypeAdapter<Integer> questionIdAdapter;
    private final TypeAdapter<Integer> finishedAdapter;
    private final TypeAdapter<List<List<String>>> studentAnswerAdapter;
    private final TypeAdapter<List<StudentAnswer2>> studentAnswer2Adapter;
    private final TypeAdapter<String> commentAdapter;
    private final TypeAdapter<Integer> recommendAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<Integer> typeAdapter;
    private final TypeAdapter<List<List<List<String>>>> standardAnswerAdapter;
    private final TypeAdapter<Content> contentAdapter;
    private final TypeAdapter<List<List<String>>> getresultinforesultAdapter;
    /**
     * Each of the four int properties gets an Integer delegate. The TypeToken for standardAnswer
     * keeps all three list levels, so the inner values come back as lists of lists of strings.
     */
    public GsonTypeAdapter(Gson gson) {
      this.scoreAdapter = gson.getAdapter(Integer.class);
      this.questionIdAdapter = gson.getAdapter(Integer.class);
      this.finishedAdapter = gson.getAdapter(Integer.class);
      this.studentAnswerAdapter = gson.getAdapter(new TypeToken<List<List<String>>>() {});
      this.studentAnswer2Adapter = gson.getAdapter(new TypeToken<List<StudentAnswer2>>() {});
      this.commentAdapter = gson.getAdapter(String.class);
      this.recommendAdapter = gson.getAdapter(Integer.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.typeAdapter = gson.getAdapter(Integer.class);
      this.standardAnswerAdapter = gson.getAdapter(new TypeToken<List<List<List<String>>>>() {});
      this.contentAdapter = gson.getAdapter(Content.class);
      this.getresultinforesultAdapter = gson.getAdapter(new TypeToken<List<List<String>>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, QuestionListItemD object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("score");
      scoreAdapter.write(jsonWriter, object.score());
      jsonWriter.name("questionId");
      questionIdAdapter.write(jsonWriter, object.questionId());
      jsonWriter.name("finished");
      finishedAdapter.write(jsonWriter, object.finished());
      jsonWriter.name("studentAnswer");
      studentAnswerAdapter.write(jsonWriter, object.studentAnswer());
      jsonWriter.name("studentAnswer2");
      studentAnswer2Adapter.write(jsonWriter, object.studentAnswer2());
      jsonWriter.name("comment");
      commentAdapter.write(jsonWriter, object.comment());
      jsonWriter.name("recommend");
      recommendAdapter.write(jsonWriter, object.recommend());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("standardAnswer");
      standardAnswerAdapter.write(jsonWriter, object.standardAnswer());
      jsonWriter.name("content");
      contentAdapter.write(jsonWriter, object.content());
      // The property getresultinforesult is written under "result", and read maps that key back to
      // the same property.
      jsonWriter.name("result");
      getresultinforesultAdapter.write(jsonWriter, object.getresultinforesult());
      jsonWriter.endObject();
    }

    @Override
    public QuestionListItemD read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The int properties start at 0, so a missing "score", "questionId", "finished", "recommend"
      // or "type" key reads the same as an explicit 0.
      int score = 0;
      int questionId = 0;
      int finished = 0;
      List<List<String>> studentAnswer = null;
      List<StudentAnswer2> studentAnswer2 = null;
      String comment = null;
      int recommend = 0;
      String title = null;
      int type = 0;
      List<List<List<String>>> standardAnswer = null;
      Content content = null;
      List<List<String>> getresultinforesult = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "score":
            // Integer results are unboxed into int locals, so a JSON null under any of the four
            // int keys throws a NullPointerException.
            score = scoreAdapter.read(jsonReader);
            continue;
          case "questionId":
            questionId = questionIdAdapter.read(jsonReader);
            continue;
          case "finished":
            finished = finishedAdapter.read(jsonReader);
            continue;
          case "studentAnswer":
            studentAnswer = studentAnswerAdapter.read(jsonReader);
            continue;
          case "studentAnswer2":
            studentAnswer2 = studentAnswer2Adapter.read(jsonReader);
            continue;
          case "comment":
            comment = commentAdapter.read(jsonReader);
            continue;
          case "recommend":
            recommend = recommendAdapter.read(jsonReader);
            continue;
          case "title":
            title = titleAdapter.read(jsonReader);
            continue;
          case "type":
            type = typeAdapter.read(jsonReader);
            continue;
          case "standardAnswer":
            standardAnswer = standardAnswerAdapter.read(jsonReader);
            continue;
          case "content":
            content = contentAdapter.read(jsonReader);
            continue;
          case "result":
            getresultinforesult = getresultinforesultAdapter.read(jsonReader);
            continue;
          default:
            // skipValue consumes the entire unknown value, nested arrays included, so the next
            // nextName call lands on a key.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Absent reference properties stay null and are passed on as they are.
      return new AutoValue_QuestionListItemD(
          score,
          questionId,
          finished,
          studentAnswer,
          studentAnswer2,
          comment,
          recommend,
          title,
          type,
          standardAnswer,
          content,
          getresultinforesult);
    }
  }
}
