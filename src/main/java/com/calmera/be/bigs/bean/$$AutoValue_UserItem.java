/*
 * Immutable holder of three String properties, userId, userName and userIcon, behind the UserItem
 * accessors. Each JSON key is the snake_case form set by @SerializedName, for example user_id.
 * Here userId is a String, unlike the int userId in StudentListItem. All three must be non-null
 * when constructed.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_UserItem extends UserItem {

  private final String userId;

  private final String userName;

  private final String userIcon;

  $$AutoValue_UserItem(
      String userId,
      String userName,
      String userIcon) {
    if (userId == null) {
      throw new NullPointerException("Null userId");
    }
    this.userId = userId;
    if (userName == null) {
      throw new NullPointerException("Null userName");
    }
    this.userName = userName;
    if (userIcon == null) {
      throw new NullPointerException("Null userIcon");
    }
    this.userIcon = userIcon;
  }

  @SerializedName("user_id")
  @Override
  public String userId() {
    return userId;
  }

  @SerializedName("user_name")
  @Override
  public String userName() {
    return userName;
  }

  @SerializedName("user_icon")
  @Override
  public String userIcon() {
    return userIcon;
  }

  @Override
  public String toString() {
    return "UserItem{"
        + "userId=" + userId + ", "
        + "userName=" + userName + ", "
        + "userIcon=" + userIcon
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserItem) {
      UserItem that = (UserItem) o;
      // Because the constructor forbids null, each field can call equals directly. If the other
      // side's accessor returns null, String.equals simply returns false.
      return (this.userId.equals(that.userId()))
           && (this.userName.equals(that.userName()))
           && (this.userIcon.equals(that.userIcon()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= userId.hashCode();
    h *= 1000003;
    h ^= userName.hashCode();
    h *= 1000003;
    h ^= userIcon.hashCode();
    return h;
  }

}
