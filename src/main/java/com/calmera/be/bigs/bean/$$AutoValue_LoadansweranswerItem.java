/*
 * Holds an immutable answer entry made of an optional list of strings from the JSON key "Img" and
 * a required string from "Text".
 */
package com.calmera.be.bigs.bean;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_LoadansweranswerItem extends LoadansweranswerItem {

  private final List<String> img;
  private final String text;

  $$AutoValue_LoadansweranswerItem(
      @Nullable List<String> img,
      String text) {
    // img may be null and is stored without a check, while text must be non-null.
    this.img = img;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }

  @SerializedName(value = "Img")
  @Nullable
  @Override
  public List<String> img() {
    return img;
  }

  @SerializedName(value = "Text")
  @Override
  public String text() {
    return text;
  }

  @Override
  public String toString() {
    return "LoadansweranswerItem{"
        + "img=" + img + ", "
        + "text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoadansweranswerItem) {
      LoadansweranswerItem that = (LoadansweranswerItem) o;
      // img is compared null-safely, so two entries with no image list and equal text are equal; a
      // null list is still unequal to an empty one.
      return ((this.img == null) ? (that.img() == null) : this.img.equals(that.img()))
           && (this.text.equals(that.text()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null list contributes 0 to the hash.
    h ^= (img == null) ? 0 : this.img.hashCode();
    h *= 1000003;
    h ^= this.text.hashCode();
    return h;
  }

}
