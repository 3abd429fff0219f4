/*
 * Holds a non-null status string and an int count as immutable fields, with equality and hashing
 * over both and a string form listing them.
 */
package com.calmera.be.bigs.bean;

abstract class $AutoValue_CheckAccountJson extends CheckAccountJson {

  private final String status;

  private final int used;

  $AutoValue_CheckAccountJson(
      String status,
      int used) {
    // Only status needs a null check; used is a primitive and cannot be null.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.used = used;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public int used() {
    return used;
  }

  @Override
  public String toString() {
    return "CheckAccountJson{"
        + "status=" + status + ", "
        + "used=" + used
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CheckAccountJson with an equal status and the same used count is equal, whatever its
    // concrete class.
    if (o instanceof CheckAccountJson) {
      CheckAccountJson that = (CheckAccountJson) o;
      return (this.status.equals(that.status()))
           && (this.used == that.used());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For used = 5 the result is ((1000003 ^ status.hashCode()) * 1000003) ^ 5, with int
    // multiplication wrapping on overflow.
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= this.used;
    return h;
  }

}
