/*
 * Immutable work-list row pairing a required title with an int finished flag, with value-based
 * equals, hashCode and toString.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_WorkProcess_WorkListItem extends WorkProcess.WorkListItem {

  private final String workTitle;

  private final int isFinished;

  $AutoValue_WorkProcess_WorkListItem(
      String workTitle,
      int isFinished) {
    if (workTitle == null) {
      throw new NullPointerException("Null workTitle");
    }
    this.workTitle = workTitle;
    // isFinished is kept as the int it arrives as; the code attaches no range or meaning to it.
    this.isFinished = isFinished;
  }

  @SerializedName("workTitle")
  @Override
  public String workTitle() {
    return workTitle;
  }

  @SerializedName("isFinished")
  @Override
  public int isFinished() {
    return isFinished;
  }

  @Override
  public String toString() {
    return "WorkListItem{"
        + "workTitle=" + workTitle + ", "
        + "isFinished=" + isFinished
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WorkProcess.WorkListItem) {
      WorkProcess.WorkListItem that = (WorkProcess.WorkListItem) o;
      return (this.workTitle.equals(that.workTitle()))
           && (this.isFinished == that.isFinished());
    }
    return false;
  }

  /**
   * Example: for workTitle "A", whose hashCode is 65, the first step gives 1000003 ^ 65 = 999938.
   * That result is multiplied by 1000003 and then XOR-ed with isFinished.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= workTitle.hashCode();
    h *= 1000003;
    h ^= isFinished;
    return h;
  }

}
