/*
 * Holds an immutable question entry made of an id string, a list of Double values and an ordinal
 * string, all three required to be non-null. Accessors hand back the stored references, and
 * toString, equals and hashCode cover the three fields in the same order.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_SubjectquestionItem extends SubjectquestionItem {

  private final String questionId;

  private final List<Double> subQuestion;

  private final String ordinal;

  $AutoValue_SubjectquestionItem(
      String questionId,
      List<Double> subQuestion,
      String ordinal) {
    if (questionId == null) {
      throw new NullPointerException("Null questionId");
    }
    this.questionId = questionId;
    if (subQuestion == null) {
      throw new NullPointerException("Null subQuestion");
    }
    this.subQuestion = subQuestion;
    if (ordinal == null) {
      throw new NullPointerException("Null ordinal");
    }
    this.ordinal = ordinal;
  }

  @SerializedName("questionId")
  @Override
  public String questionId() {
    return questionId;
  }

  @SerializedName("subQuestion")
  @Override
  public List<Double> subQuestion() {
    return subQuestion;
  }

  @SerializedName("ordinal")
  @Override
  public String ordinal() {
    return ordinal;
  }

  @Override
  public String toString() {
    return "SubjectquestionItem{"
        + "questionId=" + questionId + ", "
        + "subQuestion=" + subQuestion + ", "
        + "ordinal=" + ordinal
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubjectquestionItem) {
      SubjectquestionItem that = (SubjectquestionItem) o;
      // subQuestion is compared with List.equals, which needs the same length and equal elements
      // in the same order. Double.equals treats NaN as equal to NaN and 0.0 as different from
      // -0.0.
      return (this.questionId.equals(that.questionId()))
           && (this.subQuestion.equals(that.subQuestion()))
           && (this.ordinal.equals(that.ordinal()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The list's hash depends on element order, so reordering the same values generally changes
    // the result.
    int h = 1;
    h *= 1000003;
    h ^= this.questionId.hashCode();
    h *= 1000003;
    h ^= this.subQuestion.hashCode();
    h *= 1000003;
    h ^= this.ordinal.hashCode();
    return h;
  }

}
