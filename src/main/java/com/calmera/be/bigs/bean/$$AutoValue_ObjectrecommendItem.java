/*
 * Holds one recommended user as an id and a name, both required, read from the snake-case JSON
 * keys user_id and user_name.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ObjectrecommendItem extends ObjectrecommendItem {

  private final String userId;

  private final String userName;

  $$AutoValue_ObjectrecommendItem(
      String userId,
      String userName) {
    // The id is checked before the name, so when both are null the message names userId.
    if (userId == null) {
      throw new NullPointerException("Null userId");
    }
    this.userId = userId;
    if (userName == null) {
      throw new NullPointerException("Null userName");
    }
    this.userName = userName;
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

  @Override
  public String toString() {
    return "ObjectrecommendItem{"
        + "userId=" + userId + ", "
        + "userName=" + userName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ObjectrecommendItem) {
      ObjectrecommendItem that = (ObjectrecommendItem) o;
      // Both id and name must match: the same id paired with a different name gives two unequal
      // items.
      return (this.userId.equals(that.userId()))
           && (this.userName.equals(that.userName()));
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
    return h;
  }

}
