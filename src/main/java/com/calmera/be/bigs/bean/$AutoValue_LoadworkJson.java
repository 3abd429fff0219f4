/*
 * Holds ten immutable values (two longs, four ints, three strings and a list) and gives them value
 * semantics. The constructor rejects null for every reference value, which lets toString, equals
 * and hashCode use those fields without null checks. Each accessor returns its field and carries a
 * @SerializedName equal to its own name.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_LoadworkJson extends LoadworkJson {

  private final long currentTime;
  private final int score;
  private final String workRes;
  private final int checked;
  private final int finished;
  private final long endTime;
  private final String title;
  private final List<GetresultinfoquestionListItem> questionList;
  private final int workId;
  private final String status;

  $AutoValue_LoadworkJson(
      long currentTime,
      int score,
      String workRes,
      int checked,
      int finished,
      long endTime,
      String title,
      List<GetresultinfoquestionListItem> questionList,
      int workId,
      String status) {
    this.currentTime = currentTime;
    this.score = score;
    // A null throws at once with a message naming the value, such as "Null workRes", so no
    // instance ever holds a null reference.
    if (workRes == null) {
      throw new NullPointerException("Null workRes");
    }
    this.workRes = workRes;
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
  }

  @SerializedName("currentTime")
  @Override
  public long currentTime() {
    return currentTime;
  }

  @SerializedName("score")
  @Override
  public int score() {
    return score;
  }

  @SerializedName("workRes")
  @Override
  public String workRes() {
    return workRes;
  }

  @SerializedName("checked")
  @Override
  public int checked() {
    return checked;
  }

  @SerializedName("finished")
  @Override
  public int finished() {
    return finished;
  }

  @SerializedName("endTime")
  @Override
  public long endTime() {
    return endTime;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("questionList")
  @Override
  public List<GetresultinfoquestionListItem> questionList() {
    return questionList;
  }

  @SerializedName("workId")
  @Override
  public int workId() {
    return workId;
  }

  @SerializedName("status")
  @Override
  public String status() {
    return status;
  }

  @Override
  public String toString() {
    // The list appears through its own toString, so its text depends on the list and element
    // types.
    return "LoadworkJson{"
        + "currentTime=" + currentTime + ", "
        + "score=" + score + ", "
        + "workRes=" + workRes + ", "
        + "checked=" + checked + ", "
        + "finished=" + finished + ", "
        + "endTime=" + endTime + ", "
        + "title=" + title + ", "
        + "questionList=" + questionList + ", "
        + "workId=" + workId + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LoadworkJson, not only this class, can compare equal. The other side is read through its
    // accessors, and the list is compared element by element by List.equals.
    if (o instanceof LoadworkJson) {
      LoadworkJson that = (LoadworkJson) o;
      return (this.currentTime == that.currentTime())
          && (this.score == that.score())
          && (this.workRes.equals(that.workRes()))
          && (this.checked == that.checked())
          && (this.finished == that.finished())
          && (this.endTime == that.endTime())
          && (this.title.equals(that.title()))
          && (this.questionList.equals(that.questionList()))
          && (this.workId == that.workId())
          && (this.status.equals(that.status()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1 and, for each value in declaration order, multiplies by 1000003 and
    // then XORs in that value's hash, so equal objects always hash alike and reordering the steps
    // changes the result.
    int h = 1;
    h *= 1000003;
    // The long is folded to 32 bits. For currentTime 0x100000002, (x >>> 32) ^ x is 0x100000003,
    // and the compound ^= keeps only the low 32 bits, so h is XORed with 3.
    h ^= (currentTime >>> 32) ^ currentTime;
    h *= 1000003;
    h ^= score;
    h *= 1000003;
    h ^= workRes.hashCode();
    h *= 1000003;
    h ^= checked;
    h *= 1000003;
    h ^= finished;
    h *= 1000003;
    h ^= (endTime >>> 32) ^ endTime;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= questionList.hashCode();
    h *= 1000003;
    h ^= workId;
    h *= 1000003;
    h ^= status.hashCode();
    return h;
  }

}
