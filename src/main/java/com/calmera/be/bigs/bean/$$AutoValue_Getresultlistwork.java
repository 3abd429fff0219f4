/*
 * Holds an immutable work record for a result list: three long times and the strings checked,
 * title and workId, bound to JSON keys of the same names. Here checked and workId are strings,
 * whereas Getresultinfowork keeps workId as an int and the report-list entry keeps checked as an
 * int, so their values are not directly comparable with equals.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Getresultlistwork extends Getresultlistwork {
  private final long currentTime;

  private final String checked;

  private final long startTime;

  private final long endTime;

  private final String title;

  private final String workId;

  $$AutoValue_Getresultlistwork(
      long currentTime,
      String checked,
      long startTime,
      long endTime,
      String title,
      String workId) {
    // Longs are stored as given; the three strings are null-checked in the order checked, title,
    // workId, so the exception names the first null one in that order.
    this.currentTime = currentTime;
    if (checked == null) {
      throw new NullPointerException("Null checked");
    }
    this.checked = checked;
    this.startTime = startTime;
    this.endTime = endTime;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (workId == null) {
      throw new NullPointerException("Null workId");
    }
    this.workId = workId;
  }

  @SerializedName("currentTime")
  @Override
  public long currentTime() {
    return currentTime;
  }

  @SerializedName("checked")
  @Override
  public String checked() {
    return checked;
  }

  @SerializedName("startTime")
  @Override
  public long startTime() {
    return startTime;
  }

  @SerializedName("endTime")
  @Override
  public long endTime() {
    return endTime;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("workId")
  @Override
  public String workId() {
    return workId;
  }

  @Override
  public String toString() {
    return "Getresultlistwork{"
        + "currentTime=" + currentTime + ", "
        + "checked=" + checked + ", "
        + "startTime=" + startTime + ", "
        + "endTime=" + endTime + ", "
        + "title=" + title + ", "
        + "workId=" + workId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Getresultlistwork) {
      Getresultlistwork that = (Getresultlistwork) o;
      // The time fields must match exactly, and checked compares as text, so "1" and "01" differ.
      return (this.currentTime == that.currentTime())
           && (this.checked.equals(that.checked()))
           && (this.startTime == that.startTime())
           && (this.endTime == that.endTime())
           && (this.title.equals(that.title()))
           && (this.workId.equals(that.workId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each long time is folded, high half XOR low half, into an int before mixing; with startTime
    // 0x300000000 the low half is 0, so the fold gives 3.
    h ^= (int) ((this.currentTime >>> 32) ^ this.currentTime);
    h *= 1000003;
    h ^= this.checked.hashCode();
    h *= 1000003;
    h ^= (int) ((this.startTime >>> 32) ^ this.startTime);
    h *= 1000003;
    h ^= (int) ((this.endTime >>> 32) ^ this.endTime);
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.workId.hashCode();
    return h;
  }

}
