/*
 * Holds an immutable titled point: a required title string and a double value, compared by value.
 * The constructor throws NullPointerException for a null title, so equals and hashCode use the
 * title without null checks.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_MyPoint extends MyPoint {

  private final String pointTitle;
  private final double point;

  $AutoValue_MyPoint(
      String pointTitle,
      double point) {
    if (pointTitle == null) {
      throw new NullPointerException("Null pointTitle");
    }
    this.pointTitle = pointTitle;
    this.point = point;
  }

  @SerializedName("pointTitle")
  @Override
  public String pointTitle() {
    return pointTitle;
  }

  @SerializedName("point")
  @Override
  public double point() {
    return point;
  }

  @Override
  public String toString() {
    return "MyPoint{"
        + "pointTitle=" + pointTitle + ", "
        + "point=" + point
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MyPoint) {
      MyPoint that = (MyPoint) o;
      // The double is compared by bit pattern, so NaN matches NaN and 0.0 differs from -0.0.
      return (this.pointTitle.equals(that.pointTitle()))
           && (Double.doubleToLongBits(this.point) == Double.doubleToLongBits(that.point()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= pointTitle.hashCode();
    h *= 1000003;
    // The double's 64 bits are folded by XOR-ing the high half into the low half, and the compound
    // assignment then cuts the result to an int.
    h ^= (Double.doubleToLongBits(point) >>> 32) ^ Double.doubleToLongBits(point);
    return h;
  }

}
