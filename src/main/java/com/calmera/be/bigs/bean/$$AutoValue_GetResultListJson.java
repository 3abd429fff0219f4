/*
 * Holds an immutable result-list response of a report list, a work record and a status string,
 * read from the JSON keys reportList, work and status named on the accessors. The constructor
 * refuses null for all three, which is what lets equals, hashCode and toString call methods on the
 * fields without null checks.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_GetResultListJson extends GetResultListJson {
  private final List<GetresultlistreportListItem> getresultlistreportList;

  private final Getresultlistwork getresultlistwork;

  private final String status;

  $$AutoValue_GetResultListJson(
      List<GetresultlistreportListItem> getresultlistreportList,
      Getresultlistwork getresultlistwork,
      String status) {
    // Arguments are checked in parameter order, so when several are null the NullPointerException
    // names only the first; for example, a null list together with a null status reports the list.
    if (getresultlistreportList == null) {
      throw new NullPointerException("Null getresultlistreportList");
    }
    this.getresultlistreportList = getresultlistreportList;
    if (getresultlistwork == null) {
      throw new NullPointerException("Null getresultlistwork");
    }
    this.getresultlistwork = getresultlistwork;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  @SerializedName("reportList")
  @Override
  public List<GetresultlistreportListItem> getresultlistreportList() {
    return getresultlistreportList;
  }

  @SerializedName("work")
  @Override
  public Getresultlistwork getresultlistwork() {
    return getresultlistwork;
  }

  @SerializedName("status")
  @Override
  public String status() {
    return status;
  }

  @Override
  public String toString() {
    return "GetResultListJson{"
        + "getresultlistreportList=" + getresultlistreportList + ", "
        + "getresultlistwork=" + getresultlistwork + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any GetResultListJson through its accessors, not just this class; the list
    // comparison is by List.equals, element by element and in order.
    if (o instanceof GetResultListJson) {
      GetResultListJson that = (GetResultListJson) o;
      return (this.getresultlistreportList.equals(that.getresultlistreportList()))
           && (this.getresultlistwork.equals(that.getresultlistwork()))
           && (this.status.equals(that.status()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.getresultlistreportList.hashCode();
    h *= 1000003;
    h ^= this.getresultlistwork.hashCode();
    h *= 1000003;
    h ^= this.status.hashCode();
    return h;
  }

}
