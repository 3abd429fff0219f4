/*
 * Holds eleven WorkInfoJson values in final fields and gives them value semantics: accessors
 * return them, toString lists them, and equals and hashCode compare and combine every one. The
 * constructor rejects null for the four reference fields description, title, questionList and
 * status. As a result those accessors never return null, and equals and hashCode can call methods
 * on them without checks. No TypeAdapter is defined here; instead, each accessor carries a
 * @SerializedName annotation with its own name.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_WorkInfoJson extends WorkInfoJson {
  private final long currentTime;
  private final int score;
  private final String description;
  private final int checked;
  private final int finished;
  private final long endTime;
  private final String title;
  /**
   * The list is stored as given, not copied, so changes made through the caller's list show up in
   * this object, in its equals and in its hashCode.
   */
  private final List<QuestionListItem> questionList;
  private final int workId;
  private final String status;
  private final long submitTime;

  $AutoValue_WorkInfoJson(
      long currentTime,
      int score,
      String description,
      int checked,
      int finished,
      long endTime,
      String title,
      List<QuestionListItem> questionList,
      int workId,
      String status,
      long submitTime) {
    this.currentTime = currentTime;
    this.score = score;
    // Each reference field is checked before it is assigned. A null throws NullPointerException
    // with a message naming the field, such as "Null description", and no object is created.
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    this.checked = checked;
    this.finished = finished;
    this.endTime = endTime;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (questionList == null) {
      throw new NullPointerException("Null questionList");
    }
    this.questionList = questionList;
    this.workId = workId;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.submitTime = submitTime;
  }

  @SerializedName("currentTime")
  @Override public long currentTime() {
    return currentTime;
  }

  @SerializedName("score")
  @Override public int score() {
    return score;
  }

  @SerializedName("description")
  @Override public String description() {
    return description;
  }

  @SerializedName("checked")
  @Override public int checked() {
    return checked;
  }

  @SerializedName("finished")
  @Override public int finished() {
    return finished;
  }

  @SerializedName("endTime")
  @Override public long endTime() {
    return endTime;
  }

  @SerializedName("title")
  @Override public String title() {
    return title;
  }

  @SerializedName("questionList")
  @Override public List<QuestionListItem> questionList() {
    return questionList;
  }

  @SerializedName("workId")
  @Override public int workId() {
    return workId;
  }

  @SerializedName("status")
  @Override public String status() {
    return status;
  }

  @SerializedName("submitTime")
  @Override public long submitTime() {
    return submitTime;
  }

  @Override
  public String toString() {
    // The list is rendered by its own toString, and primitive fields print as plain numbers.
    return "WorkInfoJson{"
        + "currentTime=" + currentTime + ", "
        + "score=" + score + ", "
        + "description=" + description + ", "
        + "checked=" + checked + ", "
        + "finished=" + finished + ", "
        + "endTime=" + endTime + ", "
        + "title=" + title + ", "
        + "questionList=" + questionList + ", "
        + "workId=" + workId + ", "
        + "status=" + status + ", "
        + "submitTime=" + submitTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any WorkInfoJson, not just this class, and reads the other side through accessors. A
    // different implementation holding equal values therefore compares equal.
    if (o instanceof WorkInfoJson) {
      WorkInfoJson that = (WorkInfoJson) o;
      // Primitives compare with ==. Reference fields call equals with this side as the receiver,
      // so a null from the other side gives false rather than an exception.
      return (this.currentTime == that.currentTime())
           && (this.score == that.score())
           && (this.description.equals(that.description()))
           && (this.checked == that.checked())
           && (this.finished == that.finished())
           && (this.endTime == that.endTime())
           && (this.title.equals(that.title()))
           && (this.questionList.equals(that.questionList()))
           && (this.workId == that.workId())
           && (this.status.equals(that.status()))
           && (this.submitTime == that.submitTime());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash. int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    // A long is folded to an int by XORing its high and low 32 bits. For currentTime
    // 0x1_0000_0002, the shift gives 1, 1 ^ 0x1_0000_0002 is 0x1_0000_0003, and the cast keeps 3.
    h ^= (int) ((currentTime >>> 32) ^ currentTime);
    h *= 1000003;
    h ^= score;
    h *= 1000003;
    h ^= description.hashCode();
    h *= 1000003;
    h ^= checked;
    h *= 1000003;
    h ^= finished;
    h *= 1000003;
    h ^= (int) ((endTime >>> 32) ^ endTime);
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    // Depends on the list's contents, so this hash changes if the shared list is modified.
    h ^= questionList.hashCode();
    h *= 1000003;
    h ^= workId;
    h *= 1000003;
    h ^= status.hashCode();
    h *= 1000003;
    h ^= (int) ((submitTime >>> 32) ^ submitTime);
    return h;
  }
}
