/*
 * Holds an immutable pair of optional strings read from the JSON keys "ItemText" and "ItemImg".
 * Either may be null, so the constructor stores them unchecked, and equals and hashCode treat null
 * as an ordinary value.
 */
package com.calmera.be.bigs.bean;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_LeftItemItem extends LeftItemItem {

  private final String itemText;
  private final String itemImg;

  $$AutoValue_LeftItemItem(
      @Nullable String itemText,
      @Nullable String itemImg) {
    this.itemText = itemText;
    this.itemImg = itemImg;
  }

  @SerializedName(value = "ItemText")
  @Nullable
  @Override
  public String itemText() {
    return itemText;
  }

  @SerializedName(value = "ItemImg")
  @Nullable
  @Override
  public String itemImg() {
    return itemImg;
  }

  @Override
  public String toString() {
    return "LeftItemItem{"
        + "itemText=" + itemText + ", "
        + "itemImg=" + itemImg
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LeftItemItem) {
      LeftItemItem that = (LeftItemItem) o;
      // Two nulls count as equal, while a null on only one side makes the items unequal.
      return ((this.itemText == null) ? (that.itemText() == null) : this.itemText.equals(that.itemText()))
           && ((this.itemImg == null) ? (that.itemImg() == null) : this.itemImg.equals(that.itemImg()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field contributes 0, so an instance with both fields null hashes to 1000003 * 1000003
    // = 1000006000009, which wraps in int to -721379959.
    h ^= (itemText == null) ? 0 : this.itemText.hashCode();
    h *= 1000003;
    h ^= (itemImg == null) ? 0 : this.itemImg.hashCode();
    return h;
  }

}
