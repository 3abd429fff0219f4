/*
 * Describes one question within a report: a list of integer averages, a list of recommended users
 * under the JSON key "recommend", a question id, and an ordinal held as text. All four values are
 * required. equals compares them field by field, and hashCode mixes the same fields in the same
 * order.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_ObjectquestionItem extends ObjectquestionItem {

  private final List<Integer> average;

  private final List<ObjectrecommendItem> objectrecommend;

  private final String questionId;

  private final String ordinal;

  /**
   * Rejects nulls in parameter order, so a null average is reported before any other null
   * argument. Empty lists pass the check.
   */
  $$AutoValue_ObjectquestionItem(
      List<Integer> average,
      List<ObjectrecommendItem> objectrecommend,
      String questionId,
      String ordinal) {
    if (average == null) {
      throw new NullPointerException("Null average");
    }
    this.average = average;
    if (objectrecommend == null) {
      throw new NullPointerException("Null objectrecommend");
    }
    this.objectrecommend = objectrecommend;
    if (questionId == null) {
      throw new NullPointerException("Null questionId");
    }
    this.questionId = questionId;
    if (ordinal == null) {
      throw new NullPointerException("Null ordinal");
    }
    this.ordinal = ordinal;
  }

  @SerializedName("average")
  @Override
  public List<Integer> average() {
    return average;
  }

  @SerializedName("recommend")
  @Override
  public List<ObjectrecommendItem> objectrecommend() {
    return objectrecommend;
  }

  @SerializedName("questionId")
  @Override
  public String questionId() {
    return questionId;
  }

  /**
   * ordinal is a String here, so "2" and "02" are distinct ordinals.
   */
  @SerializedName("ordinal")
  @Override
  public String ordinal() {
    return ordinal;
  }

  @Override
  public String toString() {
    return "ObjectquestionItem{"
        + "average=" + average + ", "
        + "objectrecommend=" + objectrecommend + ", "
        + "questionId=" + questionId + ", "
        + "ordinal=" + ordinal
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ObjectquestionItem) {
      ObjectquestionItem that = (ObjectquestionItem) o;
      // average is compared element by element as a List of boxed Integer values, so [1, 2] and
      // [2, 1] are unequal.
      return (this.average.equals(that.average()))
           && (this.objectrecommend.equals(that.objectrecommend()))
           && (this.questionId.equals(that.questionId()))
           && (this.ordinal.equals(that.ordinal()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= average.hashCode();
    h *= 1000003;
    h ^= objectrecommend.hashCode();
    h *= 1000003;
    h ^= questionId.hashCode();
    h *= 1000003;
    h ^= ordinal.hashCode();
    return h;
  }

}
