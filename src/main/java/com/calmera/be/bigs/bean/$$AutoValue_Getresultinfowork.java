/*
 * Holds an immutable work record with three long time values, a required resource string, a
 * required title and an int work id, bound to JSON keys of the same names. Longs compare with ==
 * in equals and are folded to 32 bits in hashCode. The strings are checked non-null at
 * construction, so they can be used without null tests.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Getresultinfowork extends Getresultinfowork {
  private final long currentTime;

  private final String workRes;

  private final long startTime;

  private final long endTime;

  private final String title;

  private final int workId;

  $$AutoValue_Getresultinfowork(
      long currentTime,
      String workRes,
      long startTime,
      long endTime,
      String title,
      int workId) {
    // Checks run only on the two strings, in the order workRes then title; the long and int
    // arguments are stored with no range check.
    this.currentTime = currentTime;
    if (workRes == null) {
      throw new NullPointerException("Null workRes");
    }
    this.workRes = workRes;
    this.startTime = startTime;
    this.endTime = endTime;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.workId = workId;
  }

  @SerializedName("currentTime")
  @Override
  public long currentTime() {
    return currentTime;
  }

  @SerializedName("workRes")
  @Override
  public String workRes() {
    return workRes;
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
  public int workId() {
    return workId;
  }

  @Override
  public String toString() {
    return "Getresultinfowork{"
        + "currentTime=" + currentTime + ", "
        + "workRes=" + workRes + ", "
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
    if (o instanceof Getresultinfowork) {
      Getresultinfowork that = (Getresultinfowork) o;
      // All three time fields must match exactly, including currentTime.
      return (this.currentTime == that.currentTime())
           && (this.workRes.equals(that.workRes()))
           && (this.startTime == that.startTime())
           && (this.endTime == that.endTime())
           && (this.title.equals(that.title()))
           && (this.workId == that.workId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the long into an int by XORing its high 32 bits onto its low 32 bits, as Long.hashCode
    // does; for example, 0x100000002 gives 1 ^ 2 = 3, so values that differ only in the high word
    // still hash differently.
    h ^= (int) ((this.currentTime >>> 32) ^ this.currentTime);
    h *= 1000003;
    h ^= this.workRes.hashCode();
    h *= 1000003;
    h ^= (int) ((this.startTime >>> 32) ^ this.startTime);
    h *= 1000003;
    h ^= (int) ((this.endTime >>> 32) ^ this.endTime);
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.workId;
    return h;
  }

}
