/*
 * Holds an immutable pair of a status string and a ticket string, both required to be non-null,
 * with value-based toString, equals and hashCode.
 */
package com.calmera.be.bigs.bean;

abstract class $AutoValue_TicketJson extends TicketJson {

  private final String status;

  private final String ticket;

  $AutoValue_TicketJson(
      String status,
      String ticket) {
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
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
  public String ticket() {
    return ticket;
  }

  @Override
  public String toString() {
    return "TicketJson{"
        + "status=" + status + ", "
        + "ticket=" + ticket
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TicketJson) {
      TicketJson that = (TicketJson) o;
      return (this.status.equals(that.status()))
           && (this.ticket.equals(that.ticket()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked example: a status of "a" (hash 97) gives 1000003 ^ 97 = 999970 after the second step.
    // That value is then multiplied by 1000003 with int wraparound and XORed with the ticket's
    // hash.
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= this.ticket.hashCode();
    return h;
  }

}
