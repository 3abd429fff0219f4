/*
 * Provides the Gson TypeAdapter that turns an eleven-field record into and out of a JSON object;
 * the fields are longs, ints, strings and a list of QuestionListItem. write emits every key in a
 * fixed order. read accepts keys in any order, ignores unknown ones and fills defaults for missing
 * ones, then hands all eleven values to the constructor, which forwards them to the parent class.
 * The list adapter comes from Gson, so QuestionListItem elements use whatever adapter Gson has for
 * that type.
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

final class AutoValue_WorkInfoJson extends $AutoValue_WorkInfoJson {
  
  AutoValue_WorkInfoJson(
      final long currentTime,
      final int score,
      final String description,
      final int checked,
      final int finished,
      final long endTime,
      final String title,
      final List<QuestionListItem> questionList,
      final int workId,
      final String status,
      final long submitTime) {
    super(currentTime, score, description, checked, finished, endTime, title, questionList, workId, status, submitTime);
  }
  
  public static final class GsonTypeAdapter extends TypeAdapter<WorkInfoJson> {
    /**
     * The primitive fields use the boxed Long and Integer adapters: values are boxed on write and
     * unboxed on read, so the record's primitive accessors never return null.
     */
    private final TypeAdapter<Long> currentTimeAdapter;
    private final TypeAdapter<Integer> scoreAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<Integer> checkedAdapter;
    private final TypeAdapter<Integer> finishedAdapter;
    private final TypeAdapter<Long> endTimeAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<List<QuestionListItem>> questionListAdapter;
    private final TypeAdapter<Integer> workIdAdapter;
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<Long> submitTimeAdapter;
    
    public GsonTypeAdapter(final Gson gson) {
      this.currentTimeAdapter = gson.getAdapter(Long.class);
      this.scoreAdapter = gson.getAdapter(Integer.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.checkedAdapter = gson.getAdapter(Integer.class);
      this.finishedAdapter = gson.getAdapter(Integer.class);
      this.endTimeAdapter = gson.getAdapter(Long.class);
      this.titleAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the generic type List<QuestionListItem>, which a
      // plain class literal cannot express, so Gson can find an adapter for the elements.
      this.questionListAdapter = gson.getAdapter(new TypeToken<List<QuestionListItem>>() {});
      this.workIdAdapter = gson.getAdapter(Integer.class);
      this.statusAdapter = gson.getAdapter(String.class);
      this.submitTimeAdapter = gson.getAdapter(Long.class);
    }
    
    @Override
    public void write(final JsonWriter jsonWriter, final WorkInfoJson object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
      } else {
        jsonWriter.beginObject();
        
        jsonWriter.name("currentTime");
        // object.currentTime() is a primitive long boxed to Long here, so the numeric keys never
        // write JSON null; only the string and list fields can.
        currentTimeAdapter.write(jsonWriter, object.currentTime());
        
        jsonWriter.name("score");
        scoreAdapter.write(jsonWriter, object.score());
        
        jsonWriter.name("description");
        descriptionAdapter.write(jsonWriter, object.description());
        
        jsonWriter.name("checked");
        checkedAdapter.write(jsonWriter, object.checked());
        
        jsonWriter.name("finished");
        finishedAdapter.write(jsonWriter, object.finished());
        
        jsonWriter.name("endTime");
        endTimeAdapter.write(jsonWriter, object.endTime());
        
        jsonWriter.name("title");
        titleAdapter.write(jsonWriter, object.title());
        
        jsonWriter.name("questionList");
        questionListAdapter.write(jsonWriter, object.questionList());
        
        jsonWriter.name("workId");
        workIdAdapter.write(jsonWriter, object.workId());
        
        jsonWriter.name("status");
        statusAdapter.write(jsonWriter, object.status());
        
        jsonWriter.name("submitTime");
        submitTimeAdapter.write(jsonWriter, object.submitTime());
        
        jsonWriter.endObject();
      }
    }
    
    @Override
    public WorkInfoJson read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      
      jsonReader.beginObject();
      
      // Absent keys leave numbers at 0 and strings null. For example, input {"title":"x"} gives
      // score 0, workId 0, endTime 0 and description null.
      long currentTime = 0L;
      int score = 0;
      String description = null;
      int checked = 0;
      int finished = 0;
      long endTime = 0L;
      String title = null;
      // The list starts as an empty list, so a missing questionList key yields an empty list
      // rather than null. An explicit JSON null still replaces it with the adapter's null result.
      List<QuestionListItem> questionList = Collections.emptyList();
      int workId = 0;
      String status = null;
      long submitTime = 0L;
      
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        
        switch (_name) {
          
          case "currentTime": {
            // Assigning the adapter's Long result to a long unboxes it, so a JSON null for
            // currentTime or any other numeric key throws a NullPointerException instead of
            // falling back to 0.
            currentTime = currentTimeAdapter.read(jsonReader);
            continue;
          }
          
          case "score": {
            // Gson's Integer adapter rejects numbers outside int range, so a score of 3000000000
            // makes the whole read fail, while the long fields accept values that large.
            score = scoreAdapter.read(jsonReader);
            continue;
          }
          
          case "description": {
            description = descriptionAdapter.read(jsonReader);
            continue;
          }
          
          case "checked": {
            checked = checkedAdapter.read(jsonReader);
            continue;
          }
          
          case "finished": {
            finished = finishedAdapter.read(jsonReader);
            continue;
          }
          
          case "endTime": {
            endTime = endTimeAdapter.read(jsonReader);
            continue;
          }
          
          case "title": {
            title = titleAdapter.read(jsonReader);
            continue;
          }
          
          case "questionList": {
            questionList = questionListAdapter.read(jsonReader);
            continue;
          }
          
          case "workId": {
            workId = workIdAdapter.read(jsonReader);
            continue;
          }
          
          case "status": {
            status = statusAdapter.read(jsonReader);
            continue;
          }
          
          case "submitTime": {
            submitTime = submitTimeAdapter.read(jsonReader);
            continue;
          }
          
          default: {
            // Consuming the unknown key's value keeps the reader positioned on the next name, so
            // the loop can continue.
            jsonReader.skipValue();
          }
          
        }
      }
      
      jsonReader.endObject();
      // The arguments must follow the parent's parameter order. Several neighbours share a type
      // (score, checked and finished are all int), so a swap would still compile.
      return new AutoValue_WorkInfoJson(currentTime, score, description, checked, finished, endTime, title, questionList, workId, status, submitTime);
    }
  }
}
