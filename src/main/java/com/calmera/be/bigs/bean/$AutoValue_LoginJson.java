/*
 * Holds an immutable login response made of a required status, an int user id, and an optional
 * ticket and message, with value-based equals, hashCode and toString. Instances come from the
 * constructor or from the nested Builder. Builder.build checks that status and userId were set,
 * then passes all four values to the AutoValue_LoginJson constructor, which in turn rejects a null
 * status.
 */
package com.calmera.be.bigs.bean;

import android.support.annotation.Nullable;

abstract class $AutoValue_LoginJson extends LoginJson {

  private final String status;
  private final int userId;
  private final String ticket;
  private final String message;

  $AutoValue_LoginJson(
      String status,
      int userId,
      @Nullable String ticket,
      @Nullable String message) {
    // Only status is checked here, so ticket and message may stay null, and equals and hashCode
    // handle their null cases explicitly.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.userId = userId;
    this.ticket = ticket;
    this.message = message;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public int userId() {
    return userId;
  }

  @Nullable
  @Override
  public String ticket() {
    return ticket;
  }

  @Nullable
  @Override
  public String message() {
    return message;
  }

  @Override
  public String toString() {
    return "LoginJson{"
        + "status=" + status + ", "
        + "userId=" + userId + ", "
        + "ticket=" + ticket + ", "
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoginJson) {
      LoginJson that = (LoginJson) o;
      // The other object's fields are read through its accessors, so any LoginJson with equal
      // values counts as equal, whatever its concrete class.
      return (this.status.equals(that.status()))
           && (this.userId == that.userId())
           && ((this.ticket == null) ? (that.ticket() == null) : this.ticket.equals(that.ticket()))
           && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is mixed in by a multiply and then an XOR, so field order matters. A null ticket
    // or message adds 0, so two objects that both hold null still hash alike.
    h *= 1000003;
    h ^= status.hashCode();
    h *= 1000003;
    h ^= userId;
    h *= 1000003;
    h ^= (ticket == null) ? 0 : ticket.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : message.hashCode();
    return h;
  }

  static final class Builder extends LoginJson.Builder {
    private String status;
    /**
     * This is boxed so that an unset userId stays null and build can tell it apart from an
     * explicit 0.
     */
    private Integer userId;
    private String ticket;
    private String message;
    Builder() {
    }
    /**
     * Copies an existing value so callers can change some properties and build a new instance.
     */
    Builder(LoginJson source) {
      this.status = source.status();
      this.userId = source.userId();
      this.ticket = source.ticket();
      this.message = source.message();
    }
    @Override
    public LoginJson.Builder status(String status) {
      this.status = status;
      return this;
    }
    @Override
    public LoginJson.Builder userId(int userId) {
      this.userId = userId;
      return this;
    }
    @Override
    public LoginJson.Builder ticket(@Nullable String ticket) {
      this.ticket = ticket;
      return this;
    }
    @Override
    public LoginJson.Builder message(@Nullable String message) {
      this.message = message;
      return this;
    }
    @Override
    public LoginJson build() {
      // The name of each absent required property is appended here. With neither status nor userId
      // set, the message reads "Missing required properties: status userId".
      String missing = "";
      if (this.status == null) {
        missing += " status";
      }
      if (this.userId == null) {
        missing += " userId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LoginJson(
          this.status,
          this.userId,
          this.ticket,
          this.message);
    }
  }

}
