/*
 * Immutable value holding a list of WorkProcess.WorkListItem entries and a Summary, both required
 * to be non-null. It has value-based equals, hashCode and toString, and Gson @SerializedName keys
 * on the accessors.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_WorkProcess extends WorkProcess {

  private final List<WorkProcess.WorkListItem> workList;

  private final Summary summary;

  $AutoValue_WorkProcess(
      List<WorkProcess.WorkListItem> workList,
      Summary summary) {
    if (workList == null) {
      throw new NullPointerException("Null workList");
    }
    // The list is stored by reference, so changes made to it afterwards alter this object's
    // equality and hash.
    this.workList = workList;
    if (summary == null) {
      throw new NullPointerException("Null summary");
    }
    this.summary = summary;
  }

  @SerializedName("workList")
  @Override
  public List<WorkProcess.WorkListItem> workList() {
    return workList;
  }

  @SerializedName("summary")
  @Override
  public Summary summary() {
    return summary;
  }

  @Override
  public String toString() {
    return "WorkProcess{"
        + "workList=" + workList + ", "
        + "summary=" + summary
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any WorkProcess through its accessors. The list comparison is element by element, so
    // it relies on each WorkListItem's equals.
    if (o instanceof WorkProcess) {
      WorkProcess that = (WorkProcess) o;
      return (this.workList.equals(that.workList()))
           && (this.summary.equals(that.summary()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= workList.hashCode();
    h *= 1000003;
    h ^= summary.hashCode();
    return h;
  }

}
