/*
 * Immutable question entry holding an id, a type, nullable text fields, a nullable content list
 * and a required three-level nested answer list. Each property is read from a JSON key set by
 * @SerializedName. equals and hashCode compare all seven properties and handle the nullable ones
 * without failing on null.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import javax.annotation.Nullable;

abstract class $$AutoValue_BookworkinfoquestionItem extends BookworkinfoquestionItem {
  private final int questionId;
  private final String description;
  /**
   * Three levels of nested string lists; it must be non-null but may be empty.
   */
  private final List<List<List<String>>> bookworkinfoanswer;
  private final List<Content> contents;
  private final String tag;
  private final int type;
  private final String title;

  $$AutoValue_BookworkinfoquestionItem(
      int questionId,
      @Nullable String description,
      List<List<List<String>>> bookworkinfoanswer,
      @Nullable List<Content> contents,
      @Nullable String tag,
      int type,
      @Nullable String title) {
    this.questionId = questionId;
    this.description = description;
    // This is the only reference property that is required. questionId and type are primitives,
    // and the rest accept null.
    if (bookworkinfoanswer == null) {
      throw new NullPointerException("Null bookworkinfoanswer");
    }
    this.bookworkinfoanswer = bookworkinfoanswer;
    this.contents = contents;
    this.tag = tag;
    this.type = type;
    this.title = title;
  }

  @SerializedName("questionId")
  @Override
  public int questionId() {
    return questionId;
  }

  @SerializedName("description")
  @Nullable
  @Override
  public String description() {
    return description;
  }

  /**
   * The JSON key is answer, which differs from the accessor name bookworkinfoanswer.
   */
  @SerializedName("answer")
  @Override
  public List<List<List<String>>> bookworkinfoanswer() {
    return bookworkinfoanswer;
  }

  /**
   * Likewise, the JSON key is content while the accessor is named contents.
   */
  @SerializedName("content")
  @Nullable
  @Override
  public List<Content> contents() {
    return contents;
  }

  @SerializedName("tag")
  @Nullable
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
  @Nullable
  @Override
  public String title() {
    return title;
  }

  @Override
  public String toString() {
    return "BookworkinfoquestionItem{"
        + "questionId=" + questionId + ", "
        + "description=" + description + ", "
        + "bookworkinfoanswer=" + bookworkinfoanswer + ", "
        + "contents=" + contents + ", "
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
    if (o instanceof BookworkinfoquestionItem) {
      BookworkinfoquestionItem that = (BookworkinfoquestionItem) o;
      // Primitives are compared with ==, the nested answer list with equals at every level, and
      // the nullable properties in a null-safe way.
      return (this.questionId == that.questionId())
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && (this.bookworkinfoanswer.equals(that.bookworkinfoanswer()))
           && ((this.contents == null) ? (that.contents() == null) : this.contents.equals(that.contents()))
           && ((this.tag == null) ? (that.tag() == null) : this.tag.equals(that.tag()))
           && (this.type == that.type())
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Int properties are XORed in directly with no hashCode call; for example, a questionId of 7
    // flips the low bits of h by 7.
    h ^= this.questionId;
    h *= 1000003;
    h ^= (description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    h ^= this.bookworkinfoanswer.hashCode();
    h *= 1000003;
    h ^= (contents == null) ? 0 : this.contents.hashCode();
    h *= 1000003;
    h ^= (tag == null) ? 0 : this.tag.hashCode();
    h *= 1000003;
    h ^= this.type;
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    return h;
  }

}
