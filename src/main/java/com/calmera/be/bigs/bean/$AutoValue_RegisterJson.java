/*
 * Immutable RegisterJson value holding a status string, an int userId and a ticket string. Both
 * strings are null-checked, so equals, hashCode and toString can use them directly.
 */
package com.calmera.be.bigs.bean;

abstract class $AutoValue_RegisterJson extends RegisterJson {

  private final String status;
  private final int userId;
  private final String ticket;

  $AutoValue_RegisterJson(
      String status,
      int userId,
      String ticket) {
    if (status == null) {
      throw new NullPointerException("Null status");
    } else {
      this.status = status;
    }
    // userId is a primitive, so it has no null check, and any int, including 0 and negatives, is
    // accepted.
    this.userId = userId;
    if (ticket == null) {
      throw new NullPointerException("Null ticket");
    } else {
      this.ticket = ticket;
    }
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public int userId() {
    return userId;
  }

  @Override
  public String ticket() {
    return ticket;
  }

  @Override
  public String toString() {
    return "RegisterJson{"
        + "status=" + status + ", "
        + "userId=" + userId + ", "
        + "ticket=" + ticket
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RegisterJson) {
      // This matches any RegisterJson by its accessor values. userId is compared with == because
      // it is a primitive.
      RegisterJson that = (RegisterJson) o;
      return (this.status.equals(that.status()))
           && (this.userId == that.userId())
           && (this.ticket.equals(that.ticket()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    // The int userId is XORed in as-is, so its own value serves as its hash.
    h ^= this.userId;
    h *= 1000003;
    h ^= this.ticket.hashCode();
    return h;
  }
}
