/*
 * Holds one question-list item as an immutable value whose three object properties are
 * null-checked in the constructor, which lets equals and hashCode dereference them directly. Each
 * accessor carries its JSON name for Gson.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every property is required, so a question without title, tag or answer is rejected here.
 */
abstract class $$AutoValue_RoomWorkInfoQuestionListItem extends RoomWorkInfoQuestionListItem {

  private final int questionId;

  private final List<List<List<String>>> roomWorkInfoAnswer;

  private final String tag;

  private final int type;

  private final String title;

  /**
   * Throws NullPointerException for the first null among roomWorkInfoAnswer, tag and title, in
   * that order, so with tag and title both null the message is "Null tag"; questionId and type are
   * ints and are stored unchecked.
   */
  $$AutoValue_RoomWorkInfoQuestionListItem(
      int questionId,
      List<List<List<String>>> roomWorkInfoAnswer,
      String tag,
      int type,
      String title) {
    this.questionId = questionId;
    if (roomWorkInfoAnswer == null) {
      throw new NullPointerException("Null roomWorkInfoAnswer");
    }
    this.roomWorkInfoAnswer = roomWorkInfoAnswer;
    if (tag == null) {
      throw new NullPointerException("Null tag");
    }
    this.tag = tag;
    this.type = type;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
  }

  @SerializedName("questionId")
  @Override
  public int questionId() {
    return questionId;
  }

  /**
   * The JSON key is "answer", not the accessor name; changing the annotation changes which key
   * fills this property.
   */
  @SerializedName("answer")
  @Override
  public List<List<List<String>>> roomWorkInfoAnswer() {
    return roomWorkInfoAnswer;
  }

  @SerializedName("tag")
  @Override
  public String tag() {
    return tag;
  }

  @SerializedName("type")
  @Override
  public int type() {
    return type;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @Override
  public String toString() {
    return "RoomWorkInfoQuestionListItem{"
        + "questionId=" + questionId + ", "
        + "roomWorkInfoAnswer=" + roomWorkInfoAnswer + ", "
        + "tag=" + tag + ", "
        + "type=" + type + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any RoomWorkInfoQuestionListItem with equal values; the nested answer lists compare
    // element by element through List.equals.
    if (o instanceof RoomWorkInfoQuestionListItem) {
      RoomWorkInfoQuestionListItem that = (RoomWorkInfoQuestionListItem) o;
      return (this.questionId == that.questionId())
           && (this.roomWorkInfoAnswer.equals(that.roomWorkInfoAnswer()))
           && (this.tag.equals(that.tag()))
           && (this.type == that.type())
           && (this.title.equals(that.title()));
    }
    return false;
  }

  /**
   * Combines the five properties in equals order: multiply by 1000003, then XOR in the int or the
   * hash, with overflow wrapping.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.questionId;
    h *= 1000003;
    h ^= this.roomWorkInfoAnswer.hashCode();
    h *= 1000003;
    h ^= this.tag.hashCode();
    h *= 1000003;
    h ^= this.type;
    h *= 1000003;
    h ^= this.title.hashCode();
    return h;
  }

}
