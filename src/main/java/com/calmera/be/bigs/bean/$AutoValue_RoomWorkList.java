/*
 * Immutable holder for a work list and a status string, with value equality against any
 * RoomWorkList.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_RoomWorkList extends RoomWorkList {

  private final List<WorkListItem> workList;
  private final String status;

  $AutoValue_RoomWorkList(
      List<WorkListItem> workList,
      String status) {
    // Nulls are rejected up front so equals and hashCode can dereference both fields without
    // checks; the list reference is stored as passed in.
    if (workList == null) {
      throw new NullPointerException("Null workList");
    }
    this.workList = workList;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  @SerializedName("workList")
  @Override
  public List<WorkListItem> workList() {
    return workList;
  }

  @SerializedName("status")
  @Override
  public String status() {
    return status;
  }

  @Override
  public String toString() {
    return "RoomWorkList{"
        + "workList=" + workList + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RoomWorkList) {
      RoomWorkList that = (RoomWorkList) o;
      return (this.workList.equals(that.workList()))
           && (this.status.equals(that.status()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in a field hash, with int overflow wrapping.
    // An empty list (hash 1) gives 1000003 ^ 1 = 1000002 after the first field.
    int h = 1;
    h *= 1000003;
    h ^= this.workList.hashCode();
    h *= 1000003;
    h ^= this.status.hashCode();
    return h;
  }

}
