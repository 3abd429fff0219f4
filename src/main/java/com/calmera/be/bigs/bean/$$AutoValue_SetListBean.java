/*
 * Immutable pairing of an int setId with a non-null title behind the SetListBean accessors, with
 * value-based equals, hashCode and toString.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_SetListBean extends SetListBean {

  private final int setId;

  private final String title;

  $$AutoValue_SetListBean(
      int setId,
      String title) {
    this.setId = setId;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
  }

  @SerializedName("setId")
  @Override
  public int setId() {
    return setId;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @Override
  public String toString() {
    return "SetListBean{"
        + "setId=" + setId + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SetListBean, not only this class, can compare equal when setId and title match.
    if (o instanceof SetListBean) {
      SetListBean that = (SetListBean) o;
      return (this.setId == that.setId())
           && (this.title.equals(that.title()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Starting from 1, the first multiply gives 1000003. For setId 1 the XOR then gives 1000002,
    // before title's hash is mixed in.
    h *= 1000003;
    h ^= setId;
    h *= 1000003;
    h ^= title.hashCode();
    return h;
  }

}
