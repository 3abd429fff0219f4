/*
 * Gathers a report from JSON: an int named exist, the per-question entries under "question", and
 * the MinScore, MaxScore and AverageScore values. The four object values are required, and the
 * constructor checks them in parameter order, stopping at the first null. equals and hashCode
 * delegate to the nested values, so two reports match only when every question item and every
 * score object match too.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_ObjectReport extends ObjectReport {

  private final int exist;

  private final List<ObjectquestionItem> objectquestion;

  private final MinScore minScore;

  private final MaxScore maxScore;

  private final AverageScore averageScore;

  $$AutoValue_ObjectReport(
      int exist,
      List<ObjectquestionItem> objectquestion,
      MinScore minScore,
      MaxScore maxScore,
      AverageScore averageScore) {
    // exist is a primitive and gets no null check, so this class has no way to hold an absent
    // exist value.
    this.exist = exist;
    if (objectquestion == null) {
      throw new NullPointerException("Null objectquestion");
    }
    this.objectquestion = objectquestion;
    if (minScore == null) {
      throw new NullPointerException("Null minScore");
    }
    this.minScore = minScore;
    if (maxScore == null) {
      throw new NullPointerException("Null maxScore");
    }
    this.maxScore = maxScore;
    if (averageScore == null) {
      throw new NullPointerException("Null averageScore");
    }
    this.averageScore = averageScore;
  }

  @SerializedName("exist")
  @Override
  public int exist() {
    return exist;
  }

  /**
   * The accessor objectquestion is stored under the JSON key "question".
   */
  @SerializedName("question")
  @Override
  public List<ObjectquestionItem> objectquestion() {
    return objectquestion;
  }

  @SerializedName("minScore")
  @Override
  public MinScore minScore() {
    return minScore;
  }

  @SerializedName("maxScore")
  @Override
  public MaxScore maxScore() {
    return maxScore;
  }

  @SerializedName("averageScore")
  @Override
  public AverageScore averageScore() {
    return averageScore;
  }

  @Override
  public String toString() {
    return "ObjectReport{"
        + "exist=" + exist + ", "
        + "objectquestion=" + objectquestion + ", "
        + "minScore=" + minScore + ", "
        + "maxScore=" + maxScore + ", "
        + "averageScore=" + averageScore
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ObjectReport) {
      ObjectReport that = (ObjectReport) o;
      // List equality is positional, so the same question items in another order make two reports
      // unequal.
      return (this.exist == that.exist())
           && (this.objectquestion.equals(that.objectquestion()))
           && (this.minScore.equals(that.minScore()))
           && (this.maxScore.equals(that.maxScore()))
           && (this.averageScore.equals(that.averageScore()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= exist;
    h *= 1000003;
    h ^= objectquestion.hashCode();
    h *= 1000003;
    h ^= minScore.hashCode();
    h *= 1000003;
    h ^= maxScore.hashCode();
    h *= 1000003;
    h ^= averageScore.hashCode();
    return h;
  }

}
