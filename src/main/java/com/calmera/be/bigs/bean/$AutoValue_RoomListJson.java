/*
 * Immutable RoomListJson value holding a non-null list of RoomListItem entries and a non-null
 * status string. Its equals, hashCode and toString are built from both.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_RoomListJson extends RoomListJson {

  private final List<RoomListItem> roomList;
  private final String status;

  $AutoValue_RoomListJson(
      List<RoomListItem> roomList,
      String status) {
    if (roomList == null) {
      throw new NullPointerException("Null roomList");
    } else {
      // The list reference is kept as given, so equality and hashing follow whatever the list
      // contains at the time of the call.
      this.roomList = roomList;
    }
    if (status == null) {
      throw new NullPointerException("Null status");
    } else {
      this.status = status;
    }
  }

  @SerializedName("roomList")
  @Override
  public List<RoomListItem> roomList() {
    return roomList;
  }

  @SerializedName("status")
  @Override
  public String status() {
    return status;
  }

  @Override
  public String toString() {
    return "RoomListJson{"
        + "roomList=" + roomList + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A Response with the same fields is never equal to this, because the type check is against
    // RoomListJson only.
    if (o instanceof RoomListJson) {
      RoomListJson that = (RoomListJson) o;
      return (this.roomList.equals(that.roomList()))
           && (this.status.equals(that.status()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.roomList.hashCode();
    h *= 1000003;
    // The order matters: the list hash goes through one more multiply by 1000003 than the status
    // hash does.
    h ^= this.status.hashCode();
    return h;
  }
}
