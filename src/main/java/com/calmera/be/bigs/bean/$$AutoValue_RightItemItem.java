/*
 * Holds itemText and itemImg as an immutable pair of strings with null-safe equals and hashCode
 * and no builder.
 */
package com.calmera.be.bigs.bean;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Both values may be null, including both at once.
 */
abstract class $$AutoValue_RightItemItem extends RightItemItem {

  private final String itemText;

  private final String itemImg;

  /**
   * Stores both references as given, without checks.
   */
  $$AutoValue_RightItemItem(
      @Nullable String itemText,
      @Nullable String itemImg) {
    this.itemText = itemText;
    this.itemImg = itemImg;
  }

  /**
   * The JSON keys are capitalised, "ItemText" and "ItemImg", unlike the accessor names.
   */
  @SerializedName("ItemText")
  @Nullable
  @Override
  public String itemText() {
    return itemText;
  }

  @SerializedName("ItemImg")
  @Nullable
  @Override
  public String itemImg() {
    return itemImg;
  }

  @Override
  public String toString() {
    return "RightItemItem{"
        + "itemText=" + itemText + ", "
        + "itemImg=" + itemImg
        + "}";
  }

  /**
   * On each property null matches only null, so two items with both values null are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RightItemItem) {
      RightItemItem that = (RightItemItem) o;
      return ((this.itemText == null) ? (that.itemText() == null) : this.itemText.equals(that.itemText()))
           && ((this.itemImg == null) ? (that.itemImg() == null) : this.itemImg.equals(that.itemImg()));
    }
    return false;
  }

  /**
   * A null value adds 0, so an item with both values null hashes to 1000003 * 1000003 wrapped to
   * int, which is -721379959.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (itemText == null) ? 0 : this.itemText.hashCode();
    h *= 1000003;
    h ^= (itemImg == null) ? 0 : this.itemImg.hashCode();
    return h;
  }

}
