/*
 * Immutable pair of doubles, accuracy and questionSum, with value equality; each accessor's
 * SerializedName key matches its name.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Avg extends Avg {

  private final double accuracy;
  private final double questionSum;

  $AutoValue_Avg(
      double accuracy,
      double questionSum) {
    this.accuracy = accuracy;
    this.questionSum = questionSum;
  }

  @SerializedName("accuracy")
  @Override
  public double accuracy() {
    return accuracy;
  }

  @SerializedName("questionSum")
  @Override
  public double questionSum() {
    return questionSum;
  }

  @Override
  public String toString() {
    return "Avg{"
        + "accuracy=" + accuracy + ", "
        + "questionSum=" + questionSum
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Avg) {
      Avg that = (Avg) o;
      // Comparing doubleToLongBits rather than using == makes NaN equal to itself and keeps 0.0
      // and -0.0 apart, matching Double.equals so equals and hashCode agree.
      return (Double.doubleToLongBits(this.accuracy) == Double.doubleToLongBits(that.accuracy()))
          && (Double.doubleToLongBits(this.questionSum) == Double.doubleToLongBits(that.questionSum()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The 64 bits are folded into the int by XORing the high half with the low half; 1.0 has bits
    // 0x3FF0000000000000, which folds to 0x3FF00000.
    h ^= (Double.doubleToLongBits(this.accuracy) >>> 32) ^ Double.doubleToLongBits(this.accuracy);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(this.questionSum) >>> 32) ^ Double.doubleToLongBits(this.questionSum);
    return h;
  }

}
