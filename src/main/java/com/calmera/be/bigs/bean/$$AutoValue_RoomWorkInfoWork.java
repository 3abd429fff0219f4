/*
 * Holds nine immutable properties behind the abstract accessors of RoomWorkInfoWork, and the
 * @SerializedName on each accessor gives its JSON key. Values enter only through the constructor.
 * It rejects null for the three String properties and stores the rest as given. equals, hashCode
 * and toString each read all nine properties.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_RoomWorkInfoWork extends RoomWorkInfoWork {

  private final String description;

  private final long currentTime;

  private final String res;

  private final int addTime;

  private final int checked;

  private final long startTime;

  private final long endTime;

  private final String title;

  private final int workId;

  /**
   * Null checks run in parameter order. When both description and title are null, the exception
   * names description, the first one reached. Primitive properties are stored unchecked, so zero
   * or negative values are kept as passed.
   */
  $$AutoValue_RoomWorkInfoWork(
      String description,
      long currentTime,
      String res,
      int addTime,
      int checked,
      long startTime,
      long endTime,
      String title,
      int workId) {
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    this.currentTime = currentTime;
    if (res == null) {
      throw new NullPointerException("Null res");
    }
    this.res = res;
    this.addTime = addTime;
    this.checked = checked;
    this.startTime = startTime;
    this.endTime = endTime;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.workId = workId;
  }

  @SerializedName("description")
  @Override
  public String description() {
    return description;
  }

  @SerializedName("currentTime")
  @Override
  public long currentTime() {
    return currentTime;
  }

  @SerializedName("res")
  @Override
  public String res() {
    return res;
  }

  @SerializedName("addTime")
  @Override
  public int addTime() {
    return addTime;
  }

  @SerializedName("checked")
  @Override
  public int checked() {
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
  public int workId() {
    return workId;
  }

  @Override
  public String toString() {
    return "RoomWorkInfoWork{"
        + "description=" + description + ", "
        + "currentTime=" + currentTime + ", "
        + "res=" + res + ", "
        + "addTime=" + addTime + ", "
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
    // Matching on the abstract parent type rather than this class lets any subclass instance
    // compare equal when its accessors return the same values. A null argument fails instanceof
    // and falls through to false.
    if (o instanceof RoomWorkInfoWork) {
      RoomWorkInfoWork that = (RoomWorkInfoWork) o;
      return (this.description.equals(that.description()))
           && (this.currentTime == that.currentTime())
           && (this.res.equals(that.res()))
           && (this.addTime == that.addTime())
           && (this.checked == that.checked())
           && (this.startTime == that.startTime())
           && (this.endTime == that.endTime())
           && (this.title.equals(that.title()))
           && (this.workId == that.workId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each round multiplies the running value by 1000003, overflowing silently in int arithmetic,
    // then XORs in one property. Property order therefore changes the result.
    int h = 1;
    h *= 1000003;
    h ^= description.hashCode();
    h *= 1000003;
    // A long is folded by XORing its high half into its low half, and the compound assignment
    // keeps only the low 32 bits. For currentTime 4294967297 the shift gives 1, the XOR gives
    // 4294967296, and the low 32 bits are 0, leaving h unchanged.
    h ^= (currentTime >>> 32) ^ currentTime;
    h *= 1000003;
    h ^= res.hashCode();
    h *= 1000003;
    h ^= addTime;
    h *= 1000003;
    h ^= checked;
    h *= 1000003;
    h ^= (startTime >>> 32) ^ startTime;
    h *= 1000003;
    h ^= (endTime >>> 32) ^ endTime;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= workId;
    return h;
  }

}
