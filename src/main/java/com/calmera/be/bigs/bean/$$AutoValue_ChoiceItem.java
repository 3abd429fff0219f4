/*
 * Immutable value with two optional strings, a text and an image, each tied by @SerializedName to
 * its own JSON key. Equality and hashing treat null as a value of its own, so two items with both
 * fields null are equal.
 */
package com.calmera.be.bigs.bean;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Both values may be null, so neither is checked in the constructor.
 */
abstract class $$AutoValue_ChoiceItem extends ChoiceItem {

  private final String choiceText;

  private final String choiceImg;

  $$AutoValue_ChoiceItem(
      @Nullable String choiceText,
      @Nullable String choiceImg) {
    this.choiceText = choiceText;
    this.choiceImg = choiceImg;
  }

  @SerializedName("ChoiceText")
  @Nullable
  @Override
  public String choiceText() {
    return choiceText;
  }

  @SerializedName("ChoiceImg")
  @Nullable
  @Override
  public String choiceImg() {
    return choiceImg;
  }

  @Override
  public String toString() {
    return "ChoiceItem{"
        + "choiceText=" + choiceText + ", "
        + "choiceImg=" + choiceImg
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ChoiceItem, not only this class, because the other side is read through its
    // accessors.
    if (o instanceof ChoiceItem) {
      ChoiceItem that = (ChoiceItem) o;
      return ((this.choiceText == null) ? (that.choiceText() == null) : this.choiceText.equals(that.choiceText()))
           && ((this.choiceImg == null) ? (that.choiceImg() == null) : this.choiceImg.equals(that.choiceImg()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both fields null the result is 1 × 1000003, then × 1000003 again with int overflow,
    // which gives -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (choiceText == null) ? 0 : this.choiceText.hashCode();
    h *= 1000003;
    h ^= (choiceImg == null) ? 0 : this.choiceImg.hashCode();
    return h;
  }

}
