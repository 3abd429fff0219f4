/*
 * Immutable status record in which only message may be null; status is required and the two ints
 * are stored as given.
 */
package com.calmera.be.bigs.bean;

import android.support.annotation.Nullable;

abstract class $AutoValue_Status extends Status {

  private final String status;
  private final String message;
  private final int used;
  private final int score;

  $AutoValue_Status(
      String status,
      @Nullable String message,
      int used,
      int score) {
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.message = message;
    this.used = used;
    this.score = score;
  }

  @Override
  public String status() {
    return status;
  }

  @Nullable
  @Override
  public String message() {
    return message;
  }

  @Override
  public int used() {
    return used;
  }

  @Override
  public int score() {
    return score;
  }

  @Override
  public String toString() {
    return "Status{"
        + "status=" + status + ", "
        + "message=" + message + ", "
        + "used=" + used + ", "
        + "score=" + score
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Status) {
      Status that = (Status) o;
      // message is compared null-safely: two nulls count as equal, and a null against a non-null
      // string is unequal.
      return (this.status.equals(that.status()))
           && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()))
           && (this.used == that.used())
           && (this.score == that.score());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    // A null message contributes 0, which keeps hashCode consistent with the null-safe check in
    // equals.
    h ^= (this.message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= this.used;
    h *= 1000003;
    h ^= this.score;
    return h;
  }

}
