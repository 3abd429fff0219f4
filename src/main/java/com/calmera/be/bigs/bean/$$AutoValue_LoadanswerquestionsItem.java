/*
 * Holds one question record with an id, a Content value, a description, a tag and a type. All five
 * are required and fixed at construction. Each accessor carries the JSON key used for it: the
 * content travels under "content", and the other keys match the property names. equals and
 * hashCode combine the same five values, so items that compare equal also hash alike.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_LoadanswerquestionsItem extends LoadanswerquestionsItem {

  private final String questionId;

  private final Content loadanswercontent;

  private final String description;

  private final String tag;

  private final String type;

  /**
   * Checks each argument in parameter order and throws NullPointerException naming the first null
   * one, so passing both a null tag and a null type reports only "Null tag".
   */
  $$AutoValue_LoadanswerquestionsItem(
      String questionId,
      Content loadanswercontent,
      String description,
      String tag,
      String type) {
    if (questionId == null) {
      throw new NullPointerException("Null questionId");
    }
    this.questionId = questionId;
    if (loadanswercontent == null) {
      throw new NullPointerException("Null loadanswercontent");
    }
    this.loadanswercontent = loadanswercontent;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (tag == null) {
      throw new NullPointerException("Null tag");
    }
    this.tag = tag;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @SerializedName("questionId")
  @Override
  public String questionId() {
    return questionId;
  }

  /**
   * The property is named loadanswercontent, but its JSON key is "content".
   */
  @SerializedName("content")
  @Override
  public Content loadanswercontent() {
    return loadanswercontent;
  }

  @SerializedName("description")
  @Override
  public String description() {
    return description;
  }

  @SerializedName("tag")
  @Override
  public String tag() {
    return tag;
  }

  @SerializedName("type")
  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "LoadanswerquestionsItem{"
        + "questionId=" + questionId + ", "
        + "loadanswercontent=" + loadanswercontent + ", "
        + "description=" + description + ", "
        + "tag=" + tag + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LoadanswerquestionsItem and reads the other side through its accessors, so
    // another subclass holding the same five values compares equal.
    if (o instanceof LoadanswerquestionsItem) {
      LoadanswerquestionsItem that = (LoadanswerquestionsItem) o;
      return (this.questionId.equals(that.questionId()))
           && (this.loadanswercontent.equals(that.loadanswercontent()))
           && (this.description.equals(that.description()))
           && (this.tag.equals(that.tag()))
           && (this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in that
    // field's hash, letting int overflow wrap. The first step gives 1 * 1000003 = 1000003 before
    // questionId is mixed in.
    int h = 1;
    h *= 1000003;
    h ^= questionId.hashCode();
    h *= 1000003;
    h ^= loadanswercontent.hashCode();
    h *= 1000003;
    h ^= description.hashCode();
    h *= 1000003;
    h ^= tag.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    return h;
  }

}
