/*
 * Immutable pair of a non-null title and a double point value with value equality, where equals
 * and hashCode read both fields in the same order.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_BestPoint extends BestPoint {

  private final String pointTitle;
  private final double point;

  $AutoValue_BestPoint(
      String pointTitle,
      double point) {
    // A null title is rejected at construction, so equals and hashCode can call its methods
    // directly.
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
    return "BestPoint{"
        + "pointTitle=" + pointTitle + ", "
        + "point=" + point
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BestPoint) {
      BestPoint that = (BestPoint) o;
      // point is compared by its bit pattern, so NaN equals NaN and 0.0 differs from -0.0.
      return (this.pointTitle.equals(that.pointTitle()))
          && (Double.doubleToLongBits(this.point) == Double.doubleToLongBits(that.point()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.pointTitle.hashCode();
    h *= 1000003;
    h ^= (Double.doubleToLongBits(this.point) >>> 32) ^ Double.doubleToLongBits(this.point);
    return h;
  }

}
