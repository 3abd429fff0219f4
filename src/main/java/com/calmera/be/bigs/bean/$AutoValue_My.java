/*
 * Holds an immutable pair of doubles, accuracy and question sum, with value-based equals, hashCode
 * and toString.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_My extends My {

  private final double accuracy;
  private final double questionSum;

  $AutoValue_My(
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
    return "My{"
        + "accuracy=" + accuracy + ", "
        + "questionSum=" + questionSum
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof My) {
      My that = (My) o;
      // Bit patterns are compared as Double.equals does, so NaN equals NaN but 0.0 and -0.0
      // differ. This keeps equals consistent with hashCode.
      return (Double.doubleToLongBits(this.accuracy) == Double.doubleToLongBits(that.accuracy()))
           && (Double.doubleToLongBits(this.questionSum) == Double.doubleToLongBits(that.questionSum()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit pattern into 32 bits by XOR-ing the high half into the low half. The
    // compound assignment keeps only the low 32 bits of the long result.
    h ^= (Double.doubleToLongBits(accuracy) >>> 32) ^ Double.doubleToLongBits(accuracy);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(questionSum) >>> 32) ^ Double.doubleToLongBits(questionSum);
    return h;
  }

}
