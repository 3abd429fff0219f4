/*
 * Pairs an Avg value with a My value as one immutable Summary, refuses null for either, and
 * derives toString, equals and hashCode from both.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Summary extends Summary {

  private final Avg avg;

  private final My my;

  $AutoValue_Summary(
      Avg avg,
      My my) {
    if (avg == null) {
      throw new NullPointerException("Null avg");
    }
    this.avg = avg;
    if (my == null) {
      throw new NullPointerException("Null my");
    }
    this.my = my;
  }

  @SerializedName("avg")
  @Override
  public Avg avg() {
    return avg;
  }

  @SerializedName("my")
  @Override
  public My my() {
    return my;
  }

  @Override
  public String toString() {
    return "Summary{"
        + "avg=" + avg + ", "
        + "my=" + my
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Summary, not only this class, can compare equal, since the other side is read through
    // its avg and my accessors.
    if (o instanceof Summary) {
      Summary that = (Summary) o;
      return (this.avg.equals(that.avg()))
           && (this.my.equals(that.my()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The first field's hash is multiplied by 1000003 once more than the second's, so their
    // positions are not interchangeable.
    int h = 1;
    h *= 1000003;
    h ^= this.avg.hashCode();
    h *= 1000003;
    h ^= this.my.hashCode();
    return h;
  }

}
