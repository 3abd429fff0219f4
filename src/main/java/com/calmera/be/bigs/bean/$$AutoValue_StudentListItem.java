/*
 * Immutable holder of userName, userIcon and an int userId behind the StudentListItem accessors,
 * with JSON keys equal to the property names. Both strings must be non-null at construction, which
 * lets equals and hashCode call their methods without null checks.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_StudentListItem extends StudentListItem {

  private final String userName;

  private final String userIcon;

  private final int userId;

  $$AutoValue_StudentListItem(
      String userName,
      String userIcon,
      int userId) {
    // userName is checked before userIcon, so when both are null the message names userName.
    if (userName == null) {
      throw new NullPointerException("Null userName");
    }
    this.userName = userName;
    if (userIcon == null) {
      throw new NullPointerException("Null userIcon");
    }
    this.userIcon = userIcon;
    this.userId = userId;
  }

  @SerializedName("userName")
  @Override
  public String userName() {
    return userName;
  }

  @SerializedName("userIcon")
  @Override
  public String userIcon() {
    return userIcon;
  }

  @SerializedName("userId")
  @Override
  public int userId() {
    return userId;
  }

  @Override
  public String toString() {
    return "StudentListItem{"
        + "userName=" + userName + ", "
        + "userIcon=" + userIcon + ", "
        + "userId=" + userId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison goes through the other object's accessors, so any StudentListItem subclass
    // holding equal values matches.
    if (o instanceof StudentListItem) {
      StudentListItem that = (StudentListItem) o;
      return (this.userName.equals(that.userName()))
           && (this.userIcon.equals(that.userIcon()))
           && (this.userId == that.userId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= userName.hashCode();
    h *= 1000003;
    h ^= userIcon.hashCode();
    h *= 1000003;
    h ^= userId;
    return h;
  }

}
