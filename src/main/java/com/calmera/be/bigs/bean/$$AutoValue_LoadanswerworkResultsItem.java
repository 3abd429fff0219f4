/*
 * Holds one user's result for one question. The question id, user name, type and user id are
 * required, and either of the two answer lists may be absent. The list under JSON "answer1" holds
 * StudentAnswer2 values and the one under "answer" holds nested string lists, so a record can
 * carry either form or neither. equals and hashCode treat a missing list as a distinct value
 * rather than as an empty one.
 */
package com.calmera.be.bigs.bean;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_LoadanswerworkResultsItem extends LoadanswerworkResultsItem {

  private final String questionId;

  private final String userName;

  private final String type;

  private final String userId;

  private final List<StudentAnswer2> loadansweranswer;

  private final List<List<String>> loadStringAnster;

  /**
   * The four strings are checked in order, and the first null one throws. The two lists skip the
   * check and are stored as the given references, so later changes made to those lists show
   * through this object.
   */
  $$AutoValue_LoadanswerworkResultsItem(
      String questionId,
      String userName,
      String type,
      String userId,
      @Nullable List<StudentAnswer2> loadansweranswer,
      @Nullable List<List<String>> loadStringAnster) {
    if (questionId == null) {
      throw new NullPointerException("Null questionId");
    }
    this.questionId = questionId;
    if (userName == null) {
      throw new NullPointerException("Null userName");
    }
    this.userName = userName;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (userId == null) {
      throw new NullPointerException("Null userId");
    }
    this.userId = userId;
    this.loadansweranswer = loadansweranswer;
    this.loadStringAnster = loadStringAnster;
  }

  @SerializedName("questionId")
  @Override
  public String questionId() {
    return questionId;
  }

  @SerializedName("userName")
  @Override
  public String userName() {
    return userName;
  }

  @SerializedName("type")
  @Override
  public String type() {
    return type;
  }

  @SerializedName("userId")
  @Override
  public String userId() {
    return userId;
  }

  /**
   * Reads and writes the JSON key "answer1", not "answer"; the key "answer" belongs to
   * loadStringAnster below.
   */
  @SerializedName("answer1")
  @Nullable
  @Override
  public List<StudentAnswer2> loadansweranswer() {
    return loadansweranswer;
  }

  @SerializedName("answer")
  @Nullable
  @Override
  public List<List<String>> loadStringAnster() {
    return loadStringAnster;
  }

  @Override
  public String toString() {
    return "LoadanswerworkResultsItem{"
        + "questionId=" + questionId + ", "
        + "userName=" + userName + ", "
        + "type=" + type + ", "
        + "userId=" + userId + ", "
        + "loadansweranswer=" + loadansweranswer + ", "
        + "loadStringAnster=" + loadStringAnster
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoadanswerworkResultsItem) {
      LoadanswerworkResultsItem that = (LoadanswerworkResultsItem) o;
      // A null list equals only another null list, so a record with no answers and one with an
      // empty answer list are unequal.
      return (this.questionId.equals(that.questionId()))
           && (this.userName.equals(that.userName()))
           && (this.type.equals(that.type()))
           && (this.userId.equals(that.userId()))
           && ((this.loadansweranswer == null) ? (that.loadansweranswer() == null) : this.loadansweranswer.equals(that.loadansweranswer()))
           && ((this.loadStringAnster == null) ? (that.loadStringAnster() == null) : this.loadStringAnster.equals(that.loadStringAnster()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= questionId.hashCode();
    h *= 1000003;
    h ^= userName.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= userId.hashCode();
    h *= 1000003;
    // A null list adds 0 here, while an empty list contributes 1 by the List hash contract.
    h ^= (loadansweranswer == null) ? 0 : loadansweranswer.hashCode();
    h *= 1000003;
    h ^= (loadStringAnster == null) ? 0 : loadStringAnster.hashCode();
    return h;
  }

}
