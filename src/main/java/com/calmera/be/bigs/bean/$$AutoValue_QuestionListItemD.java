/*
 * Holds one question record as an immutable value with twelve properties, each accessor annotated
 * with its JSON name for Gson. The constructor stores its arguments without checks, and the
 * accessors return the stored references. equals and hashCode both walk all twelve properties in
 * the same order, so two items compare equal exactly when every property matches, with null
 * matching only null. Items are made either through the package-private constructor or through the
 * nested Builder, whose build() verifies that the five int properties were set before constructing
 * the concrete AutoValue_QuestionListItemD.
 */
package com.calmera.be.bigs.bean;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The five ints are always present; the strings, the answer lists and content may be null.
 */
abstract class $$AutoValue_QuestionListItemD extends QuestionListItemD {

  private final int score;

  private final int questionId;

  private final int finished;

  private final List<List<String>> studentAnswer;

  private final List<StudentAnswer2> studentAnswer2;

  private final String comment;

  private final int recommend;

  private final String title;

  private final int type;

  private final List<List<List<String>>> standardAnswer;

  private final Content content;

  private final List<List<String>> getresultinforesult;

  /**
   * Assigns the references as given, without null checks or copying, so a caller that later
   * changes a list it passed in also changes what this item's accessors return.
   */
  $$AutoValue_QuestionListItemD(
      int score,
      int questionId,
      int finished,
      @Nullable List<List<String>> studentAnswer,
      @Nullable List<StudentAnswer2> studentAnswer2,
      @Nullable String comment,
      int recommend,
      @Nullable String title,
      int type,
      @Nullable List<List<List<String>>> standardAnswer,
      @Nullable Content content,
      @Nullable List<List<String>> getresultinforesult) {
    this.score = score;
    this.questionId = questionId;
    this.finished = finished;
    this.studentAnswer = studentAnswer;
    this.studentAnswer2 = studentAnswer2;
    this.comment = comment;
    this.recommend = recommend;
    this.title = title;
    this.type = type;
    this.standardAnswer = standardAnswer;
    this.content = content;
    this.getresultinforesult = getresultinforesult;
  }

  @SerializedName("score")
  @Override
  public int score() {
    return score;
  }

  @SerializedName("questionId")
  @Override
  public int questionId() {
    return questionId;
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

  @SerializedName("content")
  @Nullable
  @Override
  public Content content() {
    return content;
  }

  /**
   * The JSON name here is "result", not the accessor name; changing the annotation changes which
   * key this property is read from, while renaming the accessor does not.
   */
  @SerializedName("result")
  @Nullable
  @Override
  public List<List<String>> getresultinforesult() {
    return getresultinforesult;
  }

  /**
   * Lists and content print through their own toString, and a null one prints as "null".
   */
  @Override
  public String toString() {
    return "QuestionListItemD{"
        + "score=" + score + ", "
        + "questionId=" + questionId + ", "
        + "finished=" + finished + ", "
        + "studentAnswer=" + studentAnswer + ", "
        + "studentAnswer2=" + studentAnswer2 + ", "
        + "comment=" + comment + ", "
        + "recommend=" + recommend + ", "
        + "title=" + title + ", "
        + "type=" + type + ", "
        + "standardAnswer=" + standardAnswer + ", "
        + "content=" + content + ", "
        + "getresultinforesult=" + getresultinforesult
        + "}";
  }

  /**
   * Accepts any QuestionListItemD, not only this class, and reads the other side through its
   * accessors, so another implementation holding the same values compares equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QuestionListItemD) {
      QuestionListItemD that = (QuestionListItemD) o;
      // Ints compare with ==; each nullable property is guarded so null equals only null,
      // otherwise String.equals or List.equals compares the contents element by element.
      return (this.score == that.score())
           && (this.questionId == that.questionId())
           && (this.finished == that.finished())
           && ((this.studentAnswer == null) ? (that.studentAnswer() == null) : this.studentAnswer.equals(that.studentAnswer()))
           && ((this.studentAnswer2 == null) ? (that.studentAnswer2() == null) : this.studentAnswer2.equals(that.studentAnswer2()))
           && ((this.comment == null) ? (that.comment() == null) : this.comment.equals(that.comment()))
           && (this.recommend == that.recommend())
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && (this.type == that.type())
           && ((this.standardAnswer == null) ? (that.standardAnswer() == null) : this.standardAnswer.equals(that.standardAnswer()))
           && ((this.content == null) ? (that.content() == null) : this.content.equals(that.content()))
           && ((this.getresultinforesult == null) ? (that.getresultinforesult() == null) : this.getresultinforesult.equals(that.getresultinforesult()));
    }
    return false;
  }

  /**
   * Folds the twelve properties in equals order by multiplying by 1000003 and XOR-ing the next
   * value, with int overflow wrapping silently; a null property contributes 0. For score 5 the
   * first steps give 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006. Equal items hash alike
   * because both methods read the same properties.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.score;
    h *= 1000003;
    h ^= this.questionId;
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
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= this.type;
    h *= 1000003;
    h ^= (standardAnswer == null) ? 0 : this.standardAnswer.hashCode();
    h *= 1000003;
    h ^= (content == null) ? 0 : this.content.hashCode();
    h *= 1000003;
    h ^= (getresultinforesult == null) ? 0 : this.getresultinforesult.hashCode();
    return h;
  }

  /**
   * Mutable builder. The ints are boxed so that build() can tell an unset one from 0.
   */
  static final class Builder extends QuestionListItemD.Builder {
    private Integer score;
    private Integer questionId;
    private Integer finished;
    private List<List<String>> studentAnswer;
    private List<StudentAnswer2> studentAnswer2;
    private String comment;
    private Integer recommend;
    private String title;
    private Integer type;
    private List<List<List<String>>> standardAnswer;
    private Content content;
    private List<List<String>> getresultinforesult;
    Builder() {
    }
    /**
     * Copies every property from an existing item so a modified copy can be built; the ints are
     * boxed here, so a builder made this way passes the check in build() at once. The lists are
     * assigned by reference, not copied.
     */
    Builder(QuestionListItemD source) {
      this.score = source.score();
      this.questionId = source.questionId();
      this.finished = source.finished();
      this.studentAnswer = source.studentAnswer();
      this.studentAnswer2 = source.studentAnswer2();
      this.comment = source.comment();
      this.recommend = source.recommend();
      this.title = source.title();
      this.type = source.type();
      this.standardAnswer = source.standardAnswer();
      this.content = source.content();
      this.getresultinforesult = source.getresultinforesult();
    }
    /**
     * Each setter stores its argument and returns this for chaining; call order does not matter,
     * and a later call for the same property overwrites an earlier one.
     */
    @Override
    public QuestionListItemD.Builder questionId(int questionId) {
      this.questionId = questionId;
      return this;
    }
    @Override
    public QuestionListItemD.Builder type(int type) {
      this.type = type;
      return this;
    }
    @Override
    public QuestionListItemD.Builder score(int score) {
      this.score = score;
      return this;
    }
    @Override
    public QuestionListItemD.Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }
    @Override
    public QuestionListItemD.Builder comment(@Nullable String comment) {
      this.comment = comment;
      return this;
    }
    @Override
    public QuestionListItemD.Builder recommend(int recommend) {
      this.recommend = recommend;
      return this;
    }
    @Override
    public QuestionListItemD.Builder finished(int finished) {
      this.finished = finished;
      return this;
    }
    @Override
    public QuestionListItemD.Builder content(@Nullable Content content) {
      this.content = content;
      return this;
    }
    @Override
    public QuestionListItemD.Builder standardAnswer(@Nullable List<List<List<String>>> standardAnswer) {
      this.standardAnswer = standardAnswer;
      return this;
    }
    @Override
    public QuestionListItemD.Builder getresultinforesult(@Nullable List<List<String>> getresultinforesult) {
      this.getresultinforesult = getresultinforesult;
      return this;
    }
    @Override
    public QuestionListItemD.Builder studentAnswer(@Nullable List<List<String>> studentAnswer) {
      this.studentAnswer = studentAnswer;
      return this;
    }
    @Override
    public QuestionListItemD.Builder studentAnswer2(@Nullable List<StudentAnswer2> studentAnswer2) {
      this.studentAnswer2 = studentAnswer2;
      return this;
    }
    /**
     * Collects the name of every unset int property, each after a space, before failing, so one
     * exception lists them all: with score and type unset the message is "Missing required
     * properties: score type". The nullable properties are not checked and may stay null.
     */
    @Override
    public QuestionListItemD build() {
      String missing = "";
      if (this.score == null) {
        missing += " score";
      }
      if (this.questionId == null) {
        missing += " questionId";
      }
      if (this.finished == null) {
        missing += " finished";
      }
      if (this.recommend == null) {
        missing += " recommend";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Integer fields are unboxed into int parameters here; the checks above guarantee none
      // is null, so the unboxing cannot throw.
      return new AutoValue_QuestionListItemD(
          this.score,
          this.questionId,
          this.finished,
          this.studentAnswer,
          this.studentAnswer2,
          this.comment,
          this.recommend,
          this.title,
          this.type,
          this.standardAnswer,
          this.content,
          this.getresultinforesult);
    }
  }

}
