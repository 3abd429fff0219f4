/*
 * Immutable value holder for an assessment paper response, with ten properties that accessors
 * expose under JSON keys given by @SerializedName. Only status is required; the other nine accept
 * null, and equals treats two nulls as equal. The lists are stored by reference, so if a caller
 * changes a list after construction, this value's equality and hash change too. equals, hashCode
 * and toString each cover all ten properties in declaration order.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import javax.annotation.Nullable;

abstract class $$AutoValue_AssessmentPaperInfoJson extends AssessmentPaperInfoJson {
  private final String status;
  private final String message;
  private final String title;
  private final String createdTime;
  private final String author;
  private final String description;
  private final String res;
  /**
   * Three nullable lists; equality of their elements decides whether two of these values are
   * equal.
   */
  private final List<SetListBean> setList;
  private final List<BookworkinfoquestionItem> questionList;
  private final List<Content> questionContent;

  $$AutoValue_AssessmentPaperInfoJson(
      String status,
      @Nullable String message,
      @Nullable String title,
      @Nullable String createdTime,
      @Nullable String author,
      @Nullable String description,
      @Nullable String res,
      @Nullable List<SetListBean> setList,
      @Nullable List<BookworkinfoquestionItem> questionList,
      @Nullable List<Content> questionContent) {
    // status is the only property checked here. A null fails at once with "Null status", which
    // matters because equals and hashCode dereference status without a null test.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.message = message;
    this.title = title;
    this.createdTime = createdTime;
    this.author = author;
    this.description = description;
    this.res = res;
    this.setList = setList;
    this.questionList = questionList;
    this.questionContent = questionContent;
  }

  /**
   * The annotation gives the JSON key; every key in this class matches its accessor name.
   */
  @SerializedName("status")
  @Override
  public String status() {
    return status;
  }

  @SerializedName("message")
  @Nullable
  @Override
  public String message() {
    return message;
  }

  @SerializedName("title")
  @Nullable
  @Override
  public String title() {
    return title;
  }

  @SerializedName("createdTime")
  @Nullable
  @Override
  public String createdTime() {
    return createdTime;
  }

  @SerializedName("author")
  @Nullable
  @Override
  public String author() {
    return author;
  }

  @SerializedName("description")
  @Nullable
  @Override
  public String description() {
    return description;
  }

  @SerializedName("res")
  @Nullable
  @Override
  public String res() {
    return res;
  }

  @SerializedName("setList")
  @Nullable
  @Override
  public List<SetListBean> setList() {
    return setList;
  }

  @SerializedName("questionList")
  @Nullable
  @Override
  public List<BookworkinfoquestionItem> questionList() {
    return questionList;
  }

  @SerializedName("questionContent")
  @Nullable
  @Override
  public List<Content> questionContent() {
    return questionContent;
  }

  /**
   * Null properties print as the text null, for example "message=null".
   */
  @Override
  public String toString() {
    return "AssessmentPaperInfoJson{"
        + "status=" + status + ", "
        + "message=" + message + ", "
        + "title=" + title + ", "
        + "createdTime=" + createdTime + ", "
        + "author=" + author + ", "
        + "description=" + description + ", "
        + "res=" + res + ", "
        + "setList=" + setList + ", "
        + "questionList=" + questionList + ", "
        + "questionContent=" + questionContent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AssessmentPaperInfoJson can match, not just this class, because the other side is read
    // through its accessors.
    if (o instanceof AssessmentPaperInfoJson) {
      AssessmentPaperInfoJson that = (AssessmentPaperInfoJson) o;
      // status is compared directly because it can never be null; each other property uses a
      // null-safe comparison.
      return (this.status.equals(that.status()))
           && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.createdTime == null) ? (that.createdTime() == null) : this.createdTime.equals(that.createdTime()))
           && ((this.author == null) ? (that.author() == null) : this.author.equals(that.author()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && ((this.res == null) ? (that.res() == null) : this.res.equals(that.res()))
           && ((this.setList == null) ? (that.setList() == null) : this.setList.equals(that.setList()))
           && ((this.questionList == null) ? (that.questionList() == null) : this.questionList.equals(that.questionList()))
           && ((this.questionContent == null) ? (that.questionContent() == null) : this.questionContent.equals(that.questionContent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1, and for each property it multiplies by 1000003 and then XORs in that
    // property's hash, with a null counting as 0. Reordering the steps changes every hash.
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (createdTime == null) ? 0 : this.createdTime.hashCode();
    h *= 1000003;
    h ^= (author == null) ? 0 : this.author.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    h ^= (res == null) ? 0 : this.res.hashCode();
    h *= 1000003;
    h ^= (setList == null) ? 0 : this.setList.hashCode();
    h *= 1000003;
    h ^= (questionList == null) ? 0 : this.questionList.hashCode();
    h *= 1000003;
    h ^= (questionContent == null) ? 0 : this.questionContent.hashCode();
    return h;
  }

}
