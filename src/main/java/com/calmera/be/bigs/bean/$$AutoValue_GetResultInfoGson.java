/*
 * Immutable result reply made of a work object, a list of question items, a user object and a
 * status string, each tied to the key on its accessor. The constructor throws NullPointerException
 * on the first null in the order work, questionList, user, status, so a built value has all four;
 * equals and hashCode use the same order.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Immutable holder for the JSON keys "work", "questionList", "user" and "status". All four
 * are required.
 */
abstract class $$AutoValue_GetResultInfoGson extends GetResultInfoGson {

  private final Getresultinfowork getresultinfowork;

  private final List<GetresultinfoquestionListItem> getresultinfoquestionList;

  private final Getresultinfouser getresultinfouser;

  private final String status;

  $$AutoValue_GetResultInfoGson(
      Getresultinfowork getresultinfowork,
      List<GetresultinfoquestionListItem> getresultinfoquestionList,
      Getresultinfouser getresultinfouser,
      String status) {
    // If both work and user are null, only "Null getresultinfowork" is reported, since checks stop
    // at the first failure.
    if (getresultinfowork == null) {
      throw new NullPointerException("Null getresultinfowork");
    }
    this.getresultinfowork = getresultinfowork;
    if (getresultinfoquestionList == null) {
      throw new NullPointerException("Null getresultinfoquestionList");
    }
    // The question list is kept by reference, not copied.
    this.getresultinfoquestionList = getresultinfoquestionList;
    if (getresultinfouser == null) {
      throw new NullPointerException("Null getresultinfouser");
    }
    this.getresultinfouser = getresultinfouser;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  @SerializedName("work")
  @Override
  public Getresultinfowork getresultinfowork() {
    return getresultinfowork;
  }

  @SerializedName("questionList")
  @Override
  public List<GetresultinfoquestionListItem> getresultinfoquestionList() {
    return getresultinfoquestionList;
  }

  @SerializedName("user")
  @Override
  public Getresultinfouser getresultinfouser() {
    return getresultinfouser;
  }

  @SerializedName("status")
  @Override
  public String status() {
    return status;
  }

  @Override
  public String toString() {
    return "GetResultInfoGson{"
        + "getresultinfowork=" + getresultinfowork + ", "
        + "getresultinfoquestionList=" + getresultinfoquestionList + ", "
        + "getresultinfouser=" + getresultinfouser + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any GetResultInfoGson implementation can match, as its values are read through its
    // accessors.
    if (o instanceof GetResultInfoGson) {
      GetResultInfoGson that = (GetResultInfoGson) o;
      // Each part delegates to that type's own equals, and the list compares items pairwise in
      // order, so the same questions in a different order are not equal.
      return (this.getresultinfowork.equals(that.getresultinfowork()))
           && (this.getresultinfoquestionList.equals(that.getresultinfoquestionList()))
           && (this.getresultinfouser.equals(that.getresultinfouser()))
           && (this.status.equals(that.status()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The order of the four steps matters: each earlier value is multiplied by 1000003 once more
    // than the next, so swapping the work and user hashes would give a different result.
    int h = 1;
    h *= 1000003;
    h ^= this.getresultinfowork.hashCode();
    h *= 1000003;
    h ^= this.getresultinfoquestionList.hashCode();
    h *= 1000003;
    h ^= this.getresultinfouser.hashCode();
    h *= 1000003;
    h ^= this.status.hashCode();
    return h;
  }

}
