/*
 * Pairs a required MyPoint with a required BestPoint as one immutable value. The constructor
 * throws NullPointerException if either is null. equals, hashCode and toString therefore use both
 * without null checks and delegate to those types' own methods.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ProcessPoint extends ProcessPoint {

  private final MyPoint myPoint;
  private final BestPoint bestPoint;

  $AutoValue_ProcessPoint(
      MyPoint myPoint,
      BestPoint bestPoint) {
    if (myPoint == null) {
      throw new NullPointerException("Null myPoint");
    }
    this.myPoint = myPoint;
    if (bestPoint == null) {
      throw new NullPointerException("Null bestPoint");
    }
    this.bestPoint = bestPoint;
  }

  @SerializedName("myPoint")
  @Override
  public MyPoint myPoint() {
    return myPoint;
  }

  @SerializedName("bestPoint")
  @Override
  public BestPoint bestPoint() {
    return bestPoint;
  }

  @Override
  public String toString() {
    return "ProcessPoint{"
        + "myPoint=" + myPoint + ", "
        + "bestPoint=" + bestPoint
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProcessPoint) {
      ProcessPoint that = (ProcessPoint) o;
      // Two values are equal only when both parts are equal by their own equals. The other object
      // may be any ProcessPoint, since it is read through its accessors.
      return (this.myPoint.equals(that.myPoint()))
           && (this.bestPoint.equals(that.bestPoint()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= myPoint.hashCode();
    h *= 1000003;
    h ^= bestPoint.hashCode();
    return h;
  }

}
