/*
 * Immutable pair of a work list and a status string, both required to be non-null, with equals and
 * hashCode computed over the two values and Gson @SerializedName keys on the accessors.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_WorkListJson extends WorkListJson {

  private final List<WorkItemStudent> workList;

  private final String status;

  $AutoValue_WorkListJson(
      List<WorkItemStudent> workList,
      String status) {
    if (workList == null) {
      throw new NullPointerException("Null workList");
    }
    // The list reference is kept as passed in, not copied, so later changes to that list show
    // through workList() and alter equals and hashCode.
    this.workList = workList;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  @SerializedName("workList")
  @Override
  public List<WorkItemStudent> workList() {
    return workList;
  }

  @SerializedName("status")
  @Override
  public String status() {
    return status;
  }

  @Override
  public String toString() {
    return "WorkListJson{"
        + "workList=" + workList + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WorkListJson) {
      WorkListJson that = (WorkListJson) o;
      return (this.workList.equals(that.workList()))
           && (this.status.equals(that.status()));
    }
    return false;
  }

  /**
   * An empty list hashes to 1 under the List contract, so in that case the first step gives
   * 1000003 ^ 1 = 1000002 before status is mixed in.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= workList.hashCode();
    h *= 1000003;
    h ^= status.hashCode();
    return h;
  }

}
