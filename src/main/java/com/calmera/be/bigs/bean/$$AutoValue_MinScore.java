/*
 * Pairs a score held as text with the list of UserItem entries for it. Both are required, and each
 * is rejected with a NullPointerException when null.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_MinScore extends MinScore {

  private final String score;

  private final List<UserItem> user;

  $$AutoValue_MinScore(
      String score,
      List<UserItem> user) {
    if (score == null) {
      throw new NullPointerException("Null score");
    }
    this.score = score;
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
  }

  @SerializedName("score")
  @Override
  public String score() {
    return score;
  }

  @SerializedName("user")
  @Override
  public List<UserItem> user() {
    return user;
  }

  @Override
  public String toString() {
    return "MinScore{"
        + "score=" + score + ", "
        + "user=" + user
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MinScore) {
      MinScore that = (MinScore) o;
      // The score is compared as a string, so "90" and "90.0" count as different values even
      // though they read as the same number.
      return (this.score.equals(that.score()))
           && (this.user.equals(that.user()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XORing its hash, so the order of
    // the two fields affects the result.
    int h = 1;
    h *= 1000003;
    h ^= score.hashCode();
    h *= 1000003;
    h ^= user.hashCode();
    return h;
  }

}
