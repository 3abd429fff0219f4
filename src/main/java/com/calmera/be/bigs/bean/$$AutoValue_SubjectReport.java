/*
 * Immutable report value holding three ints (exist, averageTime, averageScore), a list of
 * SubjectquestionItem, and MinScore and MaxScore objects behind the SubjectReport accessors. The
 * constructor rejects null for the three reference properties. equals, hashCode and toString
 * delegate to those objects' own methods, so the results depend on how MinScore, MaxScore and the
 * list items define equality and hashing.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_SubjectReport extends SubjectReport {

  private final int exist;

  private final MinScore minScore;

  private final int averageTime;

  private final List<SubjectquestionItem> subjectquestion;

  private final MaxScore maxScore;

  private final int averageScore;

  $$AutoValue_SubjectReport(
      int exist,
      MinScore minScore,
      int averageTime,
      List<SubjectquestionItem> subjectquestion,
      MaxScore maxScore,
      int averageScore) {
    this.exist = exist;
    if (minScore == null) {
      throw new NullPointerException("Null minScore");
    }
    this.minScore = minScore;
    this.averageTime = averageTime;
    if (subjectquestion == null) {
      throw new NullPointerException("Null subjectquestion");
    }
    // The list is stored by reference. Later changes made through the caller's list show up here
    // and change the equals and hashCode results.
    this.subjectquestion = subjectquestion;
    if (maxScore == null) {
      throw new NullPointerException("Null maxScore");
    }
    this.maxScore = maxScore;
    this.averageScore = averageScore;
  }

  @SerializedName("exist")
  @Override
  public int exist() {
    return exist;
  }

  @SerializedName("minScore")
  @Override
  public MinScore minScore() {
    return minScore;
  }

  @SerializedName("averageTime")
  @Override
  public int averageTime() {
    return averageTime;
  }

  /**
   * The JSON key is "question", while the property and its toString label are subjectquestion.
   * Renaming one does not rename the other.
   */
  @SerializedName("question")
  @Override
  public List<SubjectquestionItem> subjectquestion() {
    return subjectquestion;
  }

  @SerializedName("maxScore")
  @Override
  public MaxScore maxScore() {
    return maxScore;
  }

  @SerializedName("averageScore")
  @Override
  public int averageScore() {
    return averageScore;
  }

  @Override
  public String toString() {
    return "SubjectReport{"
        + "exist=" + exist + ", "
        + "minScore=" + minScore + ", "
        + "averageTime=" + averageTime + ", "
        + "subjectquestion=" + subjectquestion + ", "
        + "maxScore=" + maxScore + ", "
        + "averageScore=" + averageScore
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubjectReport) {
      SubjectReport that = (SubjectReport) o;
      return (this.exist == that.exist())
           && (this.minScore.equals(that.minScore()))
           && (this.averageTime == that.averageTime())
           && (this.subjectquestion.equals(that.subjectquestion()))
           && (this.maxScore.equals(that.maxScore()))
           && (this.averageScore == that.averageScore());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= exist;
    h *= 1000003;
    h ^= minScore.hashCode();
    h *= 1000003;
    h ^= averageTime;
    h *= 1000003;
    h ^= subjectquestion.hashCode();
    h *= 1000003;
    h ^= maxScore.hashCode();
    h *= 1000003;
    h ^= averageScore;
    return h;
  }

}
