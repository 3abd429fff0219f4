/*
 * Holds an immutable login result of status, int user id and ticket, all required. The constructor
 * throws NullPointerException for a null status or ticket, naming the field. Because neither can
 * be null afterwards, equals and hashCode call their methods directly and read the other object
 * through its accessors.
 */
package com.calmera.be.bigs.bean;

abstract class $AutoValue_LoginWithCode extends LoginWithCode {

  private final String status;
  private final int userId;
  private final String ticket;

  $AutoValue_LoginWithCode(
      String status,
      int userId,
      String ticket) {
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.userId = userId;
    if (ticket == null) {
      throw new NullPointerException("Null ticket");
    }
    this.ticket = ticket;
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
    return "LoginWithCode{"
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
    if (o instanceof LoginWithCode) {
      LoginWithCode that = (LoginWithCode) o;
      return (this.status.equals(that.status()))
           && (this.userId == that.userId())
           && (this.ticket.equals(that.ticket()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying and then XOR-ing, in declaration order, so reordering
    // the steps changes every hash.
    int h = 1;
    h *= 1000003;
    h ^= status.hashCode();
    h *= 1000003;
    h ^= userId;
    h *= 1000003;
    h ^= ticket.hashCode();
    return h;
  }

}
