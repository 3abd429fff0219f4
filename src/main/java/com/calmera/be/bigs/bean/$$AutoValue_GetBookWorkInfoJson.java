/*
 * Immutable reply for a book's work info: a work object, a status string and a question list, each
 * tied to the key named on its accessor. The constructor checks work, then status, then question
 * and throws on the first null, so an instance only exists with all three; equality and hashing
 * use the same order.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Immutable holder for the JSON keys "work", "status" and "question". All three are required.
 */
abstract class $$AutoValue_GetBookWorkInfoJson extends GetBookWorkInfoJson {

  private final Bookworkinfowork bookworkinfowork;

  private final String status;

  private final List<BookworkinfoquestionItem> bookworkinfoquestion;

  $$AutoValue_GetBookWorkInfoJson(
      Bookworkinfowork bookworkinfowork,
      String status,
      List<BookworkinfoquestionItem> bookworkinfoquestion) {
    // With both the work object and the status null, the exception names only bookworkinfowork.
    if (bookworkinfowork == null) {
      throw new NullPointerException("Null bookworkinfowork");
    }
    this.bookworkinfowork = bookworkinfowork;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    if (bookworkinfoquestion == null) {
      throw new NullPointerException("Null bookworkinfoquestion");
    }
    // Stored by reference, so the caller's list and this object share contents.
    this.bookworkinfoquestion = bookworkinfoquestion;
  }

  @SerializedName("work")
  @Override
  public Bookworkinfowork bookworkinfowork() {
    return bookworkinfowork;
  }

  @SerializedName("status")
  @Override
  public String status() {
    return status;
  }

  @SerializedName("question")
  @Override
  public List<BookworkinfoquestionItem> bookworkinfoquestion() {
    return bookworkinfoquestion;
  }

  @Override
  public String toString() {
    return "GetBookWorkInfoJson{"
        + "bookworkinfowork=" + bookworkinfowork + ", "
        + "status=" + status + ", "
        + "bookworkinfoquestion=" + bookworkinfoquestion
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetBookWorkInfoJson) {
      GetBookWorkInfoJson that = (GetBookWorkInfoJson) o;
      // Delegates to the equals of the work object and of each question item, so this is only as
      // precise as those types' own equals.
      return (this.bookworkinfowork.equals(that.bookworkinfowork()))
           && (this.status.equals(that.status()))
           && (this.bookworkinfoquestion.equals(that.bookworkinfoquestion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the three hashes by multiplying by 1000003 before each XOR.
    int h = 1;
    h *= 1000003;
    h ^= this.bookworkinfowork.hashCode();
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= this.bookworkinfoquestion.hashCode();
    return h;
  }

}
