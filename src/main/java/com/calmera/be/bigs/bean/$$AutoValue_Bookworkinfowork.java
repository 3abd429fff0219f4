/*
 * Immutable work entry made of three required strings (res, title, workId) and three ints (subNum,
 * ordinal, objNum). Each is exposed under a JSON key that matches its accessor name. Value
 * equality and hashing cover all six properties.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Bookworkinfowork extends Bookworkinfowork {
  private final String res;
  private final String title;
  private final int subNum;
  private final String workId;
  private final int ordinal;
  private final int objNum;

  $$AutoValue_Bookworkinfowork(
      String res,
      String title,
      int subNum,
      String workId,
      int ordinal,
      int objNum) {
    // The strings are checked in the order res, title, workId, and the first null throws a
    // NullPointerException naming it; the ints need no check.
    if (res == null) {
      throw new NullPointerException("Null res");
    }
    this.res = res;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.subNum = subNum;
    if (workId == null) {
      throw new NullPointerException("Null workId");
    }
    this.workId = workId;
    this.ordinal = ordinal;
    this.objNum = objNum;
  }

  @SerializedName("res")
  @Override
  public String res() {
    return res;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("subNum")
  @Override
  public int subNum() {
    return subNum;
  }

  @SerializedName("workId")
  @Override
  public String workId() {
    return workId;
  }

  @SerializedName("ordinal")
  @Override
  public int ordinal() {
    return ordinal;
  }

  @SerializedName("objNum")
  @Override
  public int objNum() {
    return objNum;
  }

  @Override
  public String toString() {
    return "Bookworkinfowork{"
        + "res=" + res + ", "
        + "title=" + title + ", "
        + "subNum=" + subNum + ", "
        + "workId=" + workId + ", "
        + "ordinal=" + ordinal + ", "
        + "objNum=" + objNum
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Bookworkinfowork) {
      Bookworkinfowork that = (Bookworkinfowork) o;
      // Strings are compared with equals and ints with ==; any Bookworkinfowork implementation can
      // match.
      return (this.res.equals(that.res()))
           && (this.title.equals(that.title()))
           && (this.subNum == that.subNum())
           && (this.workId.equals(that.workId()))
           && (this.ordinal == that.ordinal())
           && (this.objNum == that.objNum());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next property. Ints add their raw value, so
    // a subNum of 0 changes h at that step only through the multiply.
    int h = 1;
    h *= 1000003;
    h ^= this.res.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.subNum;
    h *= 1000003;
    h ^= this.workId.hashCode();
    h *= 1000003;
    h ^= this.ordinal;
    h *= 1000003;
    h ^= this.objNum;
    return h;
  }

}
