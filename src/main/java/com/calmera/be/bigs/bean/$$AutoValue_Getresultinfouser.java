/*
 * Holds an immutable user record with a required name string, a required icon string and an int
 * id, read from the JSON keys userName, userIcon and userId; equality and hashing cover all three.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Getresultinfouser extends Getresultinfouser {
  private final String userName;

  private final String userIcon;

  private final int userId;

  $$AutoValue_Getresultinfouser(
      String userName,
      String userIcon,
      int userId) {
    // Name and icon must be non-null and are checked name first; userId is a primitive, so it has
    // no null check and zero is accepted.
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
    return "Getresultinfouser{"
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
    if (o instanceof Getresultinfouser) {
      Getresultinfouser that = (Getresultinfouser) o;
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
    h ^= this.userName.hashCode();
    h *= 1000003;
    h ^= this.userIcon.hashCode();
    h *= 1000003;
    // The int id goes in without conversion; if h is the value just before this line, userId 5
    // gives h ^ 5, which flips bits 0 and 2.
    h ^= this.userId;
    return h;
  }

}
