/*
 * Holds an immutable pair of an ObjectReport and a SubjectReport. Both are required and non-null,
 * and each is exposed through an accessor whose @SerializedName key matches its own name. equals
 * and hashCode combine the two values in the same order, so equal instances can be used as
 * matching map keys.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Getworkreport extends Getworkreport {

  private final ObjectReport objectReport;
  private final SubjectReport subjectReport;

  $$AutoValue_Getworkreport(
      ObjectReport objectReport,
      SubjectReport subjectReport) {
    // Checks run in parameter order, so when both arguments are null the message names
    // objectReport only.
    if (objectReport == null) {
      throw new NullPointerException("Null objectReport");
    }
    this.objectReport = objectReport;
    if (subjectReport == null) {
      throw new NullPointerException("Null subjectReport");
    }
    this.subjectReport = subjectReport;
  }

  @SerializedName(value = "objectReport")
  @Override
  public ObjectReport objectReport() {
    return objectReport;
  }

  @SerializedName(value = "subjectReport")
  @Override
  public SubjectReport subjectReport() {
    return subjectReport;
  }

  @Override
  public String toString() {
    return "Getworkreport{"
        + "objectReport=" + objectReport + ", "
        + "subjectReport=" + subjectReport
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Getworkreport and reads the other side through its accessors.
    if (o instanceof Getworkreport) {
      Getworkreport that = (Getworkreport) o;
      return (this.objectReport.equals(that.objectReport()))
           && (this.subjectReport.equals(that.subjectReport()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.objectReport.hashCode();
    h *= 1000003;
    h ^= this.subjectReport.hashCode();
    return h;
  }

}
