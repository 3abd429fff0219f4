/*
 * Holds an immutable StudentInfo value made of six fields: five object references that the
 * constructor rejects when null, plus the int hasRoom. Accessors return the stored references as
 * they are. toString, equals and hashCode all walk the six fields in the same declared order, so
 * two StudentInfo objects that report equal field values compare equal and share a hash.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_StudentInfo extends StudentInfo {

  private final ChildInfo childInfo;

  private final WorkProcess workProcess;

  private final ClassProcess classProcess;

  private final int hasRoom;

  private final String roomName;

  private final String status;

  $AutoValue_StudentInfo(
      ChildInfo childInfo,
      WorkProcess workProcess,
      ClassProcess classProcess,
      int hasRoom,
      String roomName,
      String status) {
    // Each reference is checked before it is stored, so a null in any position fails with a
    // NullPointerException that names that parameter. hasRoom is an int and needs no check.
    if (childInfo == null) {
      throw new NullPointerException("Null childInfo");
    }
    this.childInfo = childInfo;
    if (workProcess == null) {
      throw new NullPointerException("Null workProcess");
    }
    this.workProcess = workProcess;
    if (classProcess == null) {
      throw new NullPointerException("Null classProcess");
    }
    this.classProcess = classProcess;
    this.hasRoom = hasRoom;
    if (roomName == null) {
      throw new NullPointerException("Null roomName");
    }
    this.roomName = roomName;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  @SerializedName("childInfo")
  @Override
  public ChildInfo childInfo() {
    return childInfo;
  }

  @SerializedName("workProcess")
  @Override
  public WorkProcess workProcess() {
    return workProcess;
  }

  @SerializedName("classProcess")
  @Override
  public ClassProcess classProcess() {
    return classProcess;
  }

  @SerializedName("hasRoom")
  @Override
  public int hasRoom() {
    return hasRoom;
  }

  @SerializedName("roomName")
  @Override
  public String roomName() {
    return roomName;
  }

  @SerializedName("status")
  @Override
  public String status() {
    return status;
  }

  @Override
  public String toString() {
    return "StudentInfo{"
        + "childInfo=" + childInfo + ", "
        + "workProcess=" + workProcess + ", "
        + "classProcess=" + classProcess + ", "
        + "hasRoom=" + hasRoom + ", "
        + "roomName=" + roomName + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching on StudentInfo rather than this exact class, and reading the other side through its
    // accessors, lets any StudentInfo with the same six values compare equal.
    if (o instanceof StudentInfo) {
      StudentInfo that = (StudentInfo) o;
      return (this.childInfo.equals(that.childInfo()))
           && (this.workProcess.equals(that.workProcess()))
           && (this.classProcess.equals(that.classProcess()))
           && (this.hasRoom == that.hasRoom())
           && (this.roomName.equals(that.roomName()))
           && (this.status.equals(that.status()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field, and int overflow wraps. hasRoom
    // is XORed in directly, so a value of 1 flips only the lowest bit of that step's product.
    int h = 1;
    h *= 1000003;
    h ^= this.childInfo.hashCode();
    h *= 1000003;
    h ^= this.workProcess.hashCode();
    h *= 1000003;
    h ^= this.classProcess.hashCode();
    h *= 1000003;
    h ^= this.hasRoom;
    h *= 1000003;
    h ^= this.roomName.hashCode();
    h *= 1000003;
    h ^= this.status.hashCode();
    return h;
  }

}
