/*
 * Holds a question's score, id, finished flag, comment, recommend value, title and type as an
 * immutable value, with value-based equals, hashCode and toString. The constructor refuses a null
 * comment or title, which lets equals and hashCode call methods on those two fields without null
 * checks. The nested Builder collects properties in boxed fields where null means unset. Its
 * build() reports all unset properties in one exception before it calls the
 * AutoValue_QuestionListItem constructor.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_QuestionListItem extends QuestionListItem {

  private final int score;
  private final int questionId;
  private final int finished;
  private final String comment;
  private final int recommend;
  private final String title;
  private final int type;

  /**
   * The int properties cannot be null, so only comment and title are checked. A failing check
   * throws a NullPointerException such as "Null title" before the constructor finishes.
   */
  $AutoValue_QuestionListItem(
      int score,
      int questionId,
      int finished,
      String comment,
      int recommend,
      String title,
      int type) {
    this.score = score;
    this.questionId = questionId;
    this.finished = finished;
    if (comment == null) {
      throw new NullPointerException("Null comment");
    }
    this.comment = comment;
    this.recommend = recommend;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.type = type;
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

  @SerializedName("comment")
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
  @Override
  public String title() {
    return title;
  }

  @SerializedName("type")
  @Override
  public int type() {
    return type;
  }

  @Override
  public String toString() {
    return "QuestionListItem{"
        + "score=" + score + ", "
        + "questionId=" + questionId + ", "
        + "finished=" + finished + ", "
        + "comment=" + comment + ", "
        + "recommend=" + recommend + ", "
        + "title=" + title + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QuestionListItem) {
      QuestionListItem that = (QuestionListItem) o;
      return (this.score == that.score())
          && (this.questionId == that.questionId())
          && (this.finished == that.finished())
          && (this.comment.equals(that.comment()))
          && (this.recommend == that.recommend())
          && (this.title.equals(that.title()))
          && (this.type == that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= score;
    h *= 1000003;
    h ^= questionId;
    h *= 1000003;
    h ^= finished;
    h *= 1000003;
    h ^= comment.hashCode();
    h *= 1000003;
    h ^= recommend;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= type;
    return h;
  }

  /**
   * Boxed Integer fields let an unset int property be told apart from one set to 0.
   */
  static final class Builder extends QuestionListItem.Builder {
    private Integer score;
    private Integer questionId;
    private Integer finished;
    private String comment;
    private Integer recommend;
    private String title;
    private Integer type;
    Builder() {
    }
    /**
     * Copies every property from an existing value, so a copy can have single properties changed
     * and build again without missing-property errors.
     */
    Builder(QuestionListItem source) {
      this.score = source.score();
      this.questionId = source.questionId();
      this.finished = source.finished();
      this.comment = source.comment();
      this.recommend = source.recommend();
      this.title = source.title();
      this.type = source.type();
    }
    @Override
    public QuestionListItem.Builder score(int score) {
      this.score = score;
      return this;
    }
    @Override
    public QuestionListItem.Builder questionId(int questionId) {
      this.questionId = questionId;
      return this;
    }
    @Override
    public QuestionListItem.Builder finished(int finished) {
      this.finished = finished;
      return this;
    }
    @Override
    public QuestionListItem.Builder comment(String comment) {
      this.comment = comment;
      return this;
    }
    @Override
    public QuestionListItem.Builder recommend(int recommend) {
      this.recommend = recommend;
      return this;
    }
    @Override
    public QuestionListItem.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public QuestionListItem.Builder type(int type) {
      this.type = type;
      return this;
    }
    @Override
    public QuestionListItem build() {
      String missing = "";
      if (score == null) {
        missing += " score";
      }
      if (questionId == null) {
        missing += " questionId";
      }
      if (finished == null) {
        missing += " finished";
      }
      if (comment == null) {
        missing += " comment";
      }
      if (recommend == null) {
        missing += " recommend";
      }
      if (title == null) {
        missing += " title";
      }
      if (type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Integer fields are unboxed here, and the checks above guarantee that none of them is
      // null.
      return new AutoValue_QuestionListItem(
          score,
          questionId,
          finished,
          comment,
          recommend,
          title,
          type);
    }
  }

}
