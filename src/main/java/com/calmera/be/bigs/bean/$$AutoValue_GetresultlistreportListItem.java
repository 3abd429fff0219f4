/*
 * Holds one immutable entry of a result-list report: a finish time as a long, the ints checked,
 * finished, objectScore and totalScore, and four required strings for userName, userIcon, userId
 * and subjectScore. All nine values map to JSON keys of the same names. Here userId and
 * subjectScore are strings, while objectScore, totalScore and the id in Getresultinfouser are
 * ints.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_GetresultlistreportListItem extends GetresultlistreportListItem {
  private final long finishTime;

  private final int checked;

  private final int finished;

  private final String userName;

  private final String userIcon;

  private final String userId;

  private final int objectScore;

  private final int totalScore;

  private final String subjectScore;

  $$AutoValue_GetresultlistreportListItem(
      long finishTime,
      int checked,
      int finished,
      String userName,
      String userIcon,
      String userId,
      int objectScore,
      int totalScore,
      String subjectScore) {
    // Primitive fields are stored without checks. The four strings are each null-checked right
    // before assignment, in the order userName, userIcon, userId, subjectScore, so the exception
    // names the first null one in that order.
    this.finishTime = finishTime;
    this.checked = checked;
    this.finished = finished;
    if (userName == null) {
      throw new NullPointerException("Null userName");
    }
    this.userName = userName;
    if (userIcon == null) {
      throw new NullPointerException("Null userIcon");
    }
    this.userIcon = userIcon;
    if (userId == null) {
      throw new NullPointerException("Null userId");
    }
    this.userId = userId;
    // objectScore and totalScore are stored independently; nothing here requires them to be
    // non-negative or to relate to each other.
    this.objectScore = objectScore;
    this.totalScore = totalScore;
    if (subjectScore == null) {
      throw new NullPointerException("Null subjectScore");
    }
    this.subjectScore = subjectScore;
  }

  @SerializedName("finishTime")
  @Override
  public long finishTime() {
    return finishTime;
  }

  @SerializedName("checked")
  @Override
  public int checked() {
    return checked;
  }

  @SerializedName("finished")
  @Override
  public int finished() {
    return finished;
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
  public String userId() {
    return userId;
  }

  @SerializedName("objectScore")
  @Override
  public int objectScore() {
    return objectScore;
  }

  @SerializedName("totalScore")
  @Override
  public int totalScore() {
    return totalScore;
  }

  @SerializedName("subjectScore")
  @Override
  public String subjectScore() {
    return subjectScore;
  }

  @Override
  public String toString() {
    return "GetresultlistreportListItem{"
        + "finishTime=" + finishTime + ", "
        + "checked=" + checked + ", "
        + "finished=" + finished + ", "
        + "userName=" + userName + ", "
        + "userIcon=" + userIcon + ", "
        + "userId=" + userId + ", "
        + "objectScore=" + objectScore + ", "
        + "totalScore=" + totalScore + ", "
        + "subjectScore=" + subjectScore
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetresultlistreportListItem) {
      GetresultlistreportListItem that = (GetresultlistreportListItem) o;
      // Compares the long and the ints with == and the strings with String.equals, so a userId of
      // "7" and one of "07" are different entries.
      return (this.finishTime == that.finishTime())
           && (this.checked == that.checked())
           && (this.finished == that.finished())
           && (this.userName.equals(that.userName()))
           && (this.userIcon.equals(that.userIcon()))
           && (this.userId.equals(that.userId()))
           && (this.objectScore == that.objectScore())
           && (this.totalScore == that.totalScore())
           && (this.subjectScore.equals(that.subjectScore()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Nine fields, each preceded by a multiply by 1000003, feed the hash in the same order that
    // equals compares them.
    int h = 1;
    h *= 1000003;
    // finishTime is folded to an int by XORing its high and low 32-bit halves before mixing; for
    // example, 0x200000001 becomes 2 ^ 1 = 3.
    h ^= (int) ((this.finishTime >>> 32) ^ this.finishTime);
    h *= 1000003;
    h ^= this.checked;
    h *= 1000003;
    h ^= this.finished;
    h *= 1000003;
    h ^= this.userName.hashCode();
    h *= 1000003;
    h ^= this.userIcon.hashCode();
    h *= 1000003;
    h ^= this.userId.hashCode();
    h *= 1000003;
    h ^= this.objectScore;
    h *= 1000003;
    h ^= this.totalScore;
    h *= 1000003;
    h ^= this.subjectScore.hashCode();
    return h;
  }

}
