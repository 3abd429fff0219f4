/*
 * Holds an immutable work-report response of one report object and a status string, read from the
 * JSON keys report and status; both must be non-null, and equality and hashing cover the pair in
 * that order.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_GetWorkReportJson extends GetWorkReportJson {
  private final Getworkreport getworkreport;

  private final String status;

  $$AutoValue_GetWorkReportJson(
      Getworkreport getworkreport,
      String status) {
    // The report is checked before the status, so if both are null the exception names
    // getworkreport.
    if (getworkreport == null) {
      throw new NullPointerException("Null getworkreport");
    }
    this.getworkreport = getworkreport;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  @SerializedName("report")
  @Override
  public Getworkreport getworkreport() {
    return getworkreport;
  }

  @SerializedName("status")
  @Override
  public String status() {
    return status;
  }

  @Override
  public String toString() {
    return "GetWorkReportJson{"
        + "getworkreport=" + getworkreport + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any GetWorkReportJson with an equal report and status matches, whatever its concrete class.
    if (o instanceof GetWorkReportJson) {
      GetWorkReportJson that = (GetWorkReportJson) o;
      return (this.getworkreport.equals(that.getworkreport()))
           && (this.status.equals(that.status()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.getworkreport.hashCode();
    h *= 1000003;
    h ^= this.status.hashCode();
    return h;
  }

}
