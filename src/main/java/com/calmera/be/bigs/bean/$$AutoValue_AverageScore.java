/*
 * Immutable pair of a double score and an int level, read from the JSON keys score and level, with
 * value-based equality and hashing.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_AverageScore extends AverageScore {
  private final double score;
  private final int level;

  $$AutoValue_AverageScore(
      double score,
      int level) {
    this.score = score;
    this.level = level;
  }

  @SerializedName("score")
  @Override
  public double score() {
    return score;
  }

  @SerializedName("level")
  @Override
  public int level() {
    return level;
  }

  @Override
  public String toString() {
    return "AverageScore{"
        + "score=" + score + ", "
        + "level=" + level
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AverageScore) {
      AverageScore that = (AverageScore) o;
      // Comparing doubleToLongBits makes NaN equal to NaN and makes 0.0 differ from -0.0, which
      // plain == does not do.
      return (Double.doubleToLongBits(this.score) == Double.doubleToLongBits(that.score()))
           && (this.level == that.level());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit pattern by XORing its high half into its low half; the compound assignment
    // then keeps only the low 32 bits.
    h ^= (Double.doubleToLongBits(this.score) >>> 32) ^ Double.doubleToLongBits(this.score);
    h *= 1000003;
    h ^= level;
    return h;
  }

}
