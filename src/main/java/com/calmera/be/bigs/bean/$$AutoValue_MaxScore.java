/*
 * Pairs an integer score with the list of UserItem entries holding it, both under JSON keys of the
 * same names. Only the list is null-checked, since the score is a primitive.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_MaxScore extends MaxScore {

  private final int score;

  private final List<UserItem> user;

  $$AutoValue_MaxScore(
      int score,
      List<UserItem> user) {
    this.score = score;
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
  }

  @SerializedName("score")
  @Override
  public int score() {
    return score;
  }

  @SerializedName("user")
  @Override
  public List<UserItem> user() {
    return user;
  }

  @Override
  public String toString() {
    return "MaxScore{"
        + "score=" + score + ", "
        + "user=" + user
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MaxScore) {
      MaxScore that = (MaxScore) o;
      return (this.score == that.score())
           && (this.user.equals(that.user()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With score 5 the first two steps give 1 * 1000003 = 1000003 and 1000003 ^ 5 = 1000006,
    // before the user list hash is mixed in the same way.
    int h = 1;
    h *= 1000003;
    h ^= score;
    h *= 1000003;
    h ^= user.hashCode();
    return h;
  }

}
