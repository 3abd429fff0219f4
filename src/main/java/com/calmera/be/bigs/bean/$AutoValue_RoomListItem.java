/*
 * Immutable RoomListItem value holding four strings (roomIcon, schoolName, bookName, roomName) and
 * four ints (addTime, schoolId, roomId, bookId). The constructor rejects null for each string,
 * while the ints take any value. As a result, equals, hashCode and toString never meet a null
 * field. equals and hashCode cover all eight fields in declaration order.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RoomListItem extends RoomListItem {

  private final String roomIcon;
  private final int addTime;
  private final int schoolId;
  private final String schoolName;
  private final String bookName;
  private final int roomId;
  private final String roomName;
  private final int bookId;

  $AutoValue_RoomListItem(
      String roomIcon,
      int addTime,
      int schoolId,
      String schoolName,
      String bookName,
      int roomId,
      String roomName,
      int bookId) {
    // The null checks follow parameter order, so roomIcon is reported before schoolName when both
    // are null. The int fields are assigned between the checks with no validation.
    if (roomIcon == null) {
      throw new NullPointerException("Null roomIcon");
    } else {
      this.roomIcon = roomIcon;
    }
    this.addTime = addTime;
    this.schoolId = schoolId;
    if (schoolName == null) {
      throw new NullPointerException("Null schoolName");
    } else {
      this.schoolName = schoolName;
    }
    if (bookName == null) {
      throw new NullPointerException("Null bookName");
    } else {
      this.bookName = bookName;
    }
    this.roomId = roomId;
    if (roomName == null) {
      throw new NullPointerException("Null roomName");
    } else {
      this.roomName = roomName;
    }
    this.bookId = bookId;
  }

  @SerializedName("roomIcon")
  @Override
  public String roomIcon() {
    return roomIcon;
  }

  @SerializedName("addTime")
  @Override
  public int addTime() {
    return addTime;
  }

  @SerializedName("schoolId")
  @Override
  public int schoolId() {
    return schoolId;
  }

  @SerializedName("schoolName")
  @Override
  public String schoolName() {
    return schoolName;
  }

  @SerializedName("bookName")
  @Override
  public String bookName() {
    return bookName;
  }

  @SerializedName("roomId")
  @Override
  public int roomId() {
    return roomId;
  }

  @SerializedName("roomName")
  @Override
  public String roomName() {
    return roomName;
  }

  @SerializedName("bookId")
  @Override
  public int bookId() {
    return bookId;
  }

  @Override
  public String toString() {
    return "RoomListItem{"
        + "roomIcon=" + roomIcon + ", "
        + "addTime=" + addTime + ", "
        + "schoolId=" + schoolId + ", "
        + "schoolName=" + schoolName + ", "
        + "bookName=" + bookName + ", "
        + "roomId=" + roomId + ", "
        + "roomName=" + roomName + ", "
        + "bookId=" + bookId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RoomListItem) {
      RoomListItem that = (RoomListItem) o;
      // String fields use equals and int fields use ==. The other side is read through its
      // accessors, so any RoomListItem implementation with matching values compares equal.
      return (this.roomIcon.equals(that.roomIcon()))
           && (this.addTime == that.addTime())
           && (this.schoolId == that.schoolId())
           && (this.schoolName.equals(that.schoolName()))
           && (this.bookName.equals(that.bookName()))
           && (this.roomId == that.roomId())
           && (this.roomName.equals(that.roomName()))
           && (this.bookId == that.bookId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Strings contribute hashCode() and ints their raw value. For example, an addTime of 5 XORs 5
    // into the running hash after the second multiply by 1000003.
    int h = 1;
    h *= 1000003;
    h ^= this.roomIcon.hashCode();
    h *= 1000003;
    h ^= this.addTime;
    h *= 1000003;
    h ^= this.schoolId;
    h *= 1000003;
    h ^= this.schoolName.hashCode();
    h *= 1000003;
    h ^= this.bookName.hashCode();
    h *= 1000003;
    h ^= this.roomId;
    h *= 1000003;
    h ^= this.roomName.hashCode();
    h *= 1000003;
    h ^= this.bookId;
    return h;
  }
}
