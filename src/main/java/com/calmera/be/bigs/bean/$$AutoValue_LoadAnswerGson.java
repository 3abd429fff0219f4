/*
 * Holds an immutable answer payload of two item lists and three required strings, each mapped to a
 * JSON key through @SerializedName. The constructor rejects any null argument. equals and hashCode
 * compare the lists element by element in order, together with the strings.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_LoadAnswerGson extends LoadAnswerGson {

  /**
   * The list reference is kept as given, not copied, so later changes made to that list also
   * change this object's equals and hashCode results.
   */
  private final List<LoadanswerworkResultsItem> loadanswerworkResults;
  private final List<LoadanswerquestionsItem> loadanswerquestions;
  private final String workTitle;
  private final String workRes;
  private final String status;

  $$AutoValue_LoadAnswerGson(
      List<LoadanswerworkResultsItem> loadanswerworkResults,
      List<LoadanswerquestionsItem> loadanswerquestions,
      String workTitle,
      String workRes,
      String status) {
    // Arguments are checked in parameter order; an empty list is accepted, and only null is
    // rejected.
    if (loadanswerworkResults == null) {
      throw new NullPointerException("Null loadanswerworkResults");
    }
    this.loadanswerworkResults = loadanswerworkResults;
    if (loadanswerquestions == null) {
      throw new NullPointerException("Null loadanswerquestions");
    }
    this.loadanswerquestions = loadanswerquestions;
    if (workTitle == null) {
      throw new NullPointerException("Null workTitle");
    }
    this.workTitle = workTitle;
    if (workRes == null) {
      throw new NullPointerException("Null workRes");
    }
    this.workRes = workRes;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  /**
   * The accessor name differs from the JSON key: this list is read from "workResults", and the
   * next one from "questions".
   */
  @SerializedName(value = "workResults")
  @Override
  public List<LoadanswerworkResultsItem> loadanswerworkResults() {
    return loadanswerworkResults;
  }

  @SerializedName(value = "questions")
  @Override
  public List<LoadanswerquestionsItem> loadanswerquestions() {
    return loadanswerquestions;
  }

  @SerializedName(value = "workTitle")
  @Override
  public String workTitle() {
    return workTitle;
  }

  @SerializedName(value = "workRes")
  @Override
  public String workRes() {
    return workRes;
  }

  @SerializedName(value = "status")
  @Override
  public String status() {
    return status;
  }

  @Override
  public String toString() {
    return "LoadAnswerGson{"
        + "loadanswerworkResults=" + loadanswerworkResults + ", "
        + "loadanswerquestions=" + loadanswerquestions + ", "
        + "workTitle=" + workTitle + ", "
        + "workRes=" + workRes + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoadAnswerGson) {
      LoadAnswerGson that = (LoadAnswerGson) o;
      // Lists compare by their contents in order, so two payloads holding the same items in a
      // different order are unequal.
      return (this.loadanswerworkResults.equals(that.loadanswerworkResults()))
           && (this.loadanswerquestions.equals(that.loadanswerquestions()))
           && (this.workTitle.equals(that.workTitle()))
           && (this.workRes.equals(that.workRes()))
           && (this.status.equals(that.status()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A list's hash is built from its elements, so hashing costs time in proportion to the list
    // sizes.
    h ^= this.loadanswerworkResults.hashCode();
    h *= 1000003;
    h ^= this.loadanswerquestions.hashCode();
    h *= 1000003;
    h ^= this.workTitle.hashCode();
    h *= 1000003;
    h ^= this.workRes.hashCode();
    h *= 1000003;
    h ^= this.status.hashCode();
    return h;
  }

}
