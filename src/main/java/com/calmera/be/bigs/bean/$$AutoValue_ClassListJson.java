/*
 * Immutable top level of a class list: a status, a book id, an int availability and the list of
 * units. The constructor throws on a null in any of the three references, and equals and hashCode
 * combine all four in declaration order.
 */
package com.calmera.be.bigs.bean;

import java.util.List;

/**
 * Top level of the class list: all four properties are required. classList holds the units.
 */
abstract class $$AutoValue_ClassListJson extends ClassListJson {

  private final String status;

  private final String bookId;

  private final int availability;

  private final List<ClassListJson.UnitListBean> classList;

  $$AutoValue_ClassListJson(
      String status,
      String bookId,
      int availability,
      List<ClassListJson.UnitListBean> classList) {
    // Checks run in parameter order, so with status and bookId both null the message is "Null
    // status".
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    if (bookId == null) {
      throw new NullPointerException("Null bookId");
    }
    this.bookId = bookId;
    // An int cannot be null, so any availability, zero or negative included, is stored unchecked.
    this.availability = availability;
    if (classList == null) {
      throw new NullPointerException("Null classList");
    }
    // The list is kept as the caller passed it, not copied, so later changes to that list show
    // through classList().
    this.classList = classList;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public String bookId() {
    return bookId;
  }

  @Override
  public int availability() {
    return availability;
  }

  @Override
  public List<ClassListJson.UnitListBean> classList() {
    return classList;
  }

  @Override
  public String toString() {
    return "ClassListJson{"
        + "status=" + status + ", "
        + "bookId=" + bookId + ", "
        + "availability=" + availability + ", "
        + "classList=" + classList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ClassListJson) {
      ClassListJson that = (ClassListJson) o;
      // This side's fields are never null, so only a null from the other object's accessor makes
      // this false.
      return (this.status.equals(that.status()))
           && (this.bookId.equals(that.bookId()))
           && (this.availability == that.availability())
           && (this.classList.equals(that.classList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= this.bookId.hashCode();
    h *= 1000003;
    h ^= this.availability;
    h *= 1000003;
    h ^= this.classList.hashCode();
    return h;
  }

}
