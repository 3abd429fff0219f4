/*
 * Holds an immutable response made of a work record, a question list and a status string, bound to
 * the JSON keys work, questionList and status by the accessor annotations. Null is rejected for
 * every field at construction, so the later methods compare, hash and print the fields directly.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_GetRoomWorkInfoJson extends GetRoomWorkInfoJson {
  private final RoomWorkInfoWork roomWorkInfoWork;

  private final List<RoomWorkInfoQuestionListItem> roomWorkInfoQuestionList;

  private final String status;

  $$AutoValue_GetRoomWorkInfoJson(
      RoomWorkInfoWork roomWorkInfoWork,
      List<RoomWorkInfoQuestionListItem> roomWorkInfoQuestionList,
      String status) {
    // The work record is checked first, so a response missing both the work record and the
    // question list fails with the message for roomWorkInfoWork.
    if (roomWorkInfoWork == null) {
      throw new NullPointerException("Null roomWorkInfoWork");
    }
    this.roomWorkInfoWork = roomWorkInfoWork;
    if (roomWorkInfoQuestionList == null) {
      throw new NullPointerException("Null roomWorkInfoQuestionList");
    }
    this.roomWorkInfoQuestionList = roomWorkInfoQuestionList;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  @SerializedName("work")
  @Override
  public RoomWorkInfoWork roomWorkInfoWork() {
    return roomWorkInfoWork;
  }

  @SerializedName("questionList")
  @Override
  public List<RoomWorkInfoQuestionListItem> roomWorkInfoQuestionList() {
    return roomWorkInfoQuestionList;
  }

  @SerializedName("status")
  @Override
  public String status() {
    return status;
  }

  @Override
  public String toString() {
    return "GetRoomWorkInfoJson{"
        + "roomWorkInfoWork=" + roomWorkInfoWork + ", "
        + "roomWorkInfoQuestionList=" + roomWorkInfoQuestionList + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetRoomWorkInfoJson) {
      GetRoomWorkInfoJson that = (GetRoomWorkInfoJson) o;
      return (this.roomWorkInfoWork.equals(that.roomWorkInfoWork()))
           && (this.roomWorkInfoQuestionList.equals(that.roomWorkInfoQuestionList()))
           && (this.status.equals(that.status()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seeds with 1 and, for each field, multiplies by 1000003 before XORing in that field's hash,
    // so each field enters a different mix. It uses exactly the fields that equals compares, which
    // keeps equal objects at equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.roomWorkInfoWork.hashCode();
    h *= 1000003;
    h ^= this.roomWorkInfoQuestionList.hashCode();
    h *= 1000003;
    h ^= this.status.hashCode();
    return h;
  }

}
