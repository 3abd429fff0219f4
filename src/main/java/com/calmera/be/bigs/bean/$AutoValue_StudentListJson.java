/*
 * Holds an immutable pair of a student list and a status string, both required to be non-null,
 * with value-based toString, equals and hashCode. The list reference is stored and returned as
 * given. Equality and hashing therefore follow List.equals and List.hashCode over its elements in
 * order, and later changes to that list show through.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_StudentListJson extends StudentListJson {

  private final List<StudentListItem> studentList;

  private final String status;

  $AutoValue_StudentListJson(
      List<StudentListItem> studentList,
      String status) {
    if (studentList == null) {
      throw new NullPointerException("Null studentList");
    }
    this.studentList = studentList;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  @SerializedName("studentList")
  @Override
  public List<StudentListItem> studentList() {
    return studentList;
  }

  @SerializedName("status")
  @Override
  public String status() {
    return status;
  }

  @Override
  public String toString() {
    return "StudentListJson{"
        + "studentList=" + studentList + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StudentListJson) {
      StudentListJson that = (StudentListJson) o;
      return (this.studentList.equals(that.studentList()))
           && (this.status.equals(that.status()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, with an empty list (hash 1 by the List contract) the first two steps give
    // 1000003 ^ 1 = 1000002 before the second multiply.
    int h = 1;
    h *= 1000003;
    h ^= this.studentList.hashCode();
    h *= 1000003;
    h ^= this.status.hashCode();
    return h;
  }

}
