/*
 * Holds one immutable question entry of a result-info response: seven int fields and seven object
 * fields, where every object field may be null, mapped to JSON keys by the accessor annotations.
 * Unlike the other value types here, the constructor stores each argument as given with no checks,
 * so equals and hashCode handle null on each object field instead. The answers are nested lists:
 * studentAnswer and result are lists of string lists, standardAnswer goes one level deeper, and
 * studentAnswer2 is a list of StudentAnswer2 objects.
 */
package com.calmera.be.bigs.bean;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_GetresultinfoquestionListItem extends GetresultinfoquestionListItem {
  private final int questionId;

  private final Content getresultinfocontent;

  private final int finished;

  private final List<List<String>> studentAnswer;

  private final List<StudentAnswer2> studentAnswer2;

  private final String comment;

  private final int recommend;

  private final int score;

  private final int level;

  private final String title;

  private final int type;

  /**
   * Three levels of nesting, one deeper than studentAnswer, so each element of the outer list is
   * itself a list of string lists.
   */
  private final List<List<List<String>>> standardAnswer;

  private final List<List<String>> getresultinforesult;

  private final int ordinal;

  /**
   * No argument is validated: the seven object arguments may be null, and the int fields take
   * whatever values the caller passes, including zero or negatives.
   */
  $$AutoValue_GetresultinfoquestionListItem(
      int questionId,
      @Nullable Content getresultinfocontent,
      int finished,
      @Nullable List<List<String>> studentAnswer,
      @Nullable List<StudentAnswer2> studentAnswer2,
      @Nullable String comment,
      int recommend,
      int score,
      int level,
      @Nullable String title,
      int type,
      @Nullable List<List<List<String>>> standardAnswer,
      @Nullable List<List<String>> getresultinforesult,
      int ordinal) {
    this.questionId = questionId;
    this.getresultinfocontent = getresultinfocontent;
    this.finished = finished;
    this.studentAnswer = studentAnswer;
    this.studentAnswer2 = studentAnswer2;
    this.comment = comment;
    this.recommend = recommend;
    this.score = score;
    this.level = level;
    this.title = title;
    this.type = type;
    this.standardAnswer = standardAnswer;
    this.getresultinforesult = getresultinforesult;
    this.ordinal = ordinal;
  }

  @SerializedName("questionId")
  @Override
  public int questionId() {
    return questionId;
  }

  /**
   * The annotation ties this accessor to the JSON key content, not to a key matching the
   * accessor's name.
   */
  @SerializedName("content")
  @Nullable
  @Override
  public Content getresultinfocontent() {
    return getresultinfocontent;
  }

  @SerializedName("finished")
  @Override
  public int finished() {
    return finished;
  }

  @SerializedName("studentAnswer")
  @Nullable
  @Override
  public List<List<String>> studentAnswer() {
    return studentAnswer;
  }

  @SerializedName("studentAnswer2")
  @Nullable
  @Override
  public List<StudentAnswer2> studentAnswer2() {
    return studentAnswer2;
  }

  @SerializedName("comment")
  @Nullable
  @Override
  public String comment() {
    return comment;
  }

  @SerializedName("recommend")
  @Override
  public int recommend() {
    return recommend;
  }

  @SerializedName("score")
  @Override
  public int score() {
    return score;
  }

  @SerializedName("level")
  @Override
  public int level() {
    return level;
  }

  @SerializedName("title")
  @Nullable
  @Override
  public String title() {
    return title;
  }

  @SerializedName("type")
  @Override
  public int type() {
    return type;
  }

  @SerializedName("standardAnswer")
  @Nullable
  @Override
  public List<List<List<String>>> standardAnswer() {
    return standardAnswer;
  }

  /**
   * Bound to the JSON key result; the accessor name carries a prefix that the key does not.
   */
  @SerializedName("result")
  @Nullable
  @Override
  public List<List<String>> getresultinforesult() {
    return getresultinforesult;
  }

  @SerializedName("ordinal")
  @Override
  public int ordinal() {
    return ordinal;
  }

  /**
   * Prints every field in declaration order, and string concatenation writes a null field as the
   * text null.
   */
  @Override
  public String toString() {
    return "GetresultinfoquestionListItem{"
        + "questionId=" + questionId + ", "
        + "getresultinfocontent=" + getresultinfocontent + ", "
        + "finished=" + finished + ", "
        + "studentAnswer=" + studentAnswer + ", "
        + "studentAnswer2=" + studentAnswer2 + ", "
        + "comment=" + comment + ", "
        + "recommend=" + recommend + ", "
        + "score=" + score + ", "
        + "level=" + level + ", "
        + "title=" + title + ", "
        + "type=" + type + ", "
        + "standardAnswer=" + standardAnswer + ", "
        + "getresultinforesult=" + getresultinforesult + ", "
        + "ordinal=" + ordinal
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetresultinfoquestionListItem) {
      GetresultinfoquestionListItem that = (GetresultinfoquestionListItem) o;
      // Int fields compare with ==. Each nullable field counts as equal when both sides are null,
      // or when this side's value equals the other's. A null on one side against a non-null value
      // on the other fails; for example, a null title against a title set to any text.
      return (this.questionId == that.questionId())
           && ((this.getresultinfocontent == null) ? (that.getresultinfocontent() == null) : this.getresultinfocontent.equals(that.getresultinfocontent()))
           && (this.finished == that.finished())
           && ((this.studentAnswer == null) ? (that.studentAnswer() == null) : this.studentAnswer.equals(that.studentAnswer()))
           && ((this.studentAnswer2 == null) ? (that.studentAnswer2() == null) : this.studentAnswer2.equals(that.studentAnswer2()))
           && ((this.comment == null) ? (that.comment() == null) : this.comment.equals(that.comment()))
           && (this.recommend == that.recommend())
           && (this.score == that.score())
           && (this.level == that.level())
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && (this.type == that.type())
           && ((this.standardAnswer == null) ? (that.standardAnswer() == null) : this.standardAnswer.equals(that.standardAnswer()))
           && ((this.getresultinforesult == null) ? (that.getresultinforesult() == null) : this.getresultinforesult.equals(that.getresultinforesult()))
           && (this.ordinal == that.ordinal());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Int fields are XORed in unchanged; with questionId 5, h goes from 1000003 to 1000003 ^ 5 =
    // 1000006 before the next multiply.
    h ^= this.questionId;
    h *= 1000003;
    // A null field contributes 0, the same as a non-null value whose hash is 0; equals still tells
    // those apart, so only the hash collides.
    h ^= (getresultinfocontent == null) ? 0 : this.getresultinfocontent.hashCode();
    h *= 1000003;
    h ^= this.finished;
    h *= 1000003;
    h ^= (studentAnswer == null) ? 0 : this.studentAnswer.hashCode();
    h *= 1000003;
    h ^= (studentAnswer2 == null) ? 0 : this.studentAnswer2.hashCode();
    h *= 1000003;
    h ^= (comment == null) ? 0 : this.comment.hashCode();
    h *= 1000003;
    h ^= this.recommend;
    h *= 1000003;
    h ^= this.score;
    h *= 1000003;
    h ^= this.level;
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= this.type;
    h *= 1000003;
    h ^= (standardAnswer == null) ? 0 : this.standardAnswer.hashCode();
    h *= 1000003;
    h ^= (getresultinforesult == null) ? 0 : this.getresultinforesult.hashCode();
    h *= 1000003;
    // The last field, ordinal, is XORed in without a following multiply, so its low bits show
    // directly in the final value.
    h ^= this.ordinal;
    return h;
  }

}
