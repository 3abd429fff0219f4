/*
 * Immutable pair of a work list and a status string, with value-based equality. The constructor
 * throws NullPointerException for either null argument, so equals, hashCode and toString can
 * dereference both fields directly.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_GetBookWorkListJson extends GetBookWorkListJson {

  private final List<GetbookworkListItem> getbookworkList;
  private final String status;

  $AutoValue_GetBookWorkListJson(
      List<GetbookworkListItem> getbookworkList,
      String status) {
    if (getbookworkList == null) {
      throw new NullPointerException("Null getbookworkList");
    }
    this.getbookworkList = getbookworkList;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  /**
   * The annotation names this property workList rather than getbookworkList.
   */
  @SerializedName("workList")
  @Override
  public List<GetbookworkListItem> getbookworkList() {
    return getbookworkList;
  }

  @SerializedName("status")
  @Override
  public String status() {
    return status;
  }

  @Override
  public String toString() {
    return "GetBookWorkListJson{"
        + "getbookworkList=" + getbookworkList + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetBookWorkListJson) {
      GetBookWorkListJson that = (GetBookWorkListJson) o;
      // List equality compares elements in order, so two instances holding the same items in a
      // different order are not equal.
      return (this.getbookworkList.equals(that.getbookworkList()))
          && (this.status.equals(that.status()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.getbookworkList.hashCode();
    h *= 1000003;
    h ^= this.status.hashCode();
    return h;
  }

}
