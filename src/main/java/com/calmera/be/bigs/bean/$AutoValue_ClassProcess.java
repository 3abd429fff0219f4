/*
 * Immutable value holder for a book's progress: a ProcessPoint, a unit count, and the book's id
 * and title. The constructor rejects null for the three reference properties, which lets equals
 * and hashCode call methods on them without null checks. Both methods use all four properties, so
 * equal objects produce equal hashes.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ClassProcess extends ClassProcess {

  private final ProcessPoint processPoint;
  private final int unitSum;
  private final String bookId;
  private final String bookTitle;

  $AutoValue_ClassProcess(
      ProcessPoint processPoint,
      int unitSum,
      String bookId,
      String bookTitle) {
    if (processPoint == null) {
      throw new NullPointerException("Null processPoint");
    }
    this.processPoint = processPoint;
    this.unitSum = unitSum;
    if (bookId == null) {
      throw new NullPointerException("Null bookId");
    }
    this.bookId = bookId;
    if (bookTitle == null) {
      throw new NullPointerException("Null bookTitle");
    }
    this.bookTitle = bookTitle;
  }

  @SerializedName("processPoint")
  @Override
  public ProcessPoint processPoint() {
    return processPoint;
  }

  @SerializedName("unitSum")
  @Override
  public int unitSum() {
    return unitSum;
  }

  @SerializedName("bookId")
  @Override
  public String bookId() {
    return bookId;
  }

  @SerializedName("bookTitle")
  @Override
  public String bookTitle() {
    return bookTitle;
  }

  @Override
  public String toString() {
    return "ClassProcess{"
        + "processPoint=" + processPoint + ", "
        + "unitSum=" + unitSum + ", "
        + "bookId=" + bookId + ", "
        + "bookTitle=" + bookTitle
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ClassProcess can compare equal, not only this subclass, because the other object is read
    // through its accessors.
    if (o instanceof ClassProcess) {
      ClassProcess that = (ClassProcess) o;
      return (this.processPoint.equals(that.processPoint()))
          && (this.unitSum == that.unitSum())
          && (this.bookId.equals(that.bookId()))
          && (this.bookTitle.equals(that.bookTitle()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each property is mixed in by multiplying and then XOR-ing. Starting from 1, the first step
    // gives 1000003 before processPoint's hash is applied, so property order affects the result.
    h *= 1000003;
    h ^= this.processPoint.hashCode();
    h *= 1000003;
    h ^= unitSum;
    h *= 1000003;
    h ^= this.bookId.hashCode();
    h *= 1000003;
    h ^= this.bookTitle.hashCode();
    return h;
  }

}
