/*
 * Holds one immutable list entry of five required strings and an int ordinal. Each value is mapped
 * to a capitalised JSON key such as "M_Audio" through @SerializedName. The constructor rejects any
 * null string, and equals, hashCode and toString cover all six values, so entries with identical
 * content are interchangeable in sets and maps.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_LoadanswerQListItem extends LoadanswerQListItem {

  private final String type;
  private final String mAudio;
  private final String mAudioText;
  private final int ordinal;
  private final String mText;
  private final String mImg;

  $$AutoValue_LoadanswerQListItem(
      String type,
      String mAudio,
      String mAudioText,
      int ordinal,
      String mText,
      String mImg) {
    // Strings are checked in parameter order, with the primitive ordinal skipped between
    // mAudioText and mText; the first null found is named in the exception.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (mAudio == null) {
      throw new NullPointerException("Null mAudio");
    }
    this.mAudio = mAudio;
    if (mAudioText == null) {
      throw new NullPointerException("Null mAudioText");
    }
    this.mAudioText = mAudioText;
    this.ordinal = ordinal;
    if (mText == null) {
      throw new NullPointerException("Null mText");
    }
    this.mText = mText;
    if (mImg == null) {
      throw new NullPointerException("Null mImg");
    }
    this.mImg = mImg;
  }

  @SerializedName(value = "Type")
  @Override
  public String type() {
    return type;
  }

  /**
   * JSON keys differ from the accessor names; for example, "M_AudioText" maps to mAudioText.
   * Renaming a method leaves the key unchanged, while editing the annotation changes it.
   */
  @SerializedName(value = "M_Audio")
  @Override
  public String mAudio() {
    return mAudio;
  }

  @SerializedName(value = "M_AudioText")
  @Override
  public String mAudioText() {
    return mAudioText;
  }

  @SerializedName(value = "Ordinal")
  @Override
  public int ordinal() {
    return ordinal;
  }

  @SerializedName(value = "M_Text")
  @Override
  public String mText() {
    return mText;
  }

  @SerializedName(value = "M_Img")
  @Override
  public String mImg() {
    return mImg;
  }

  @Override
  public String toString() {
    return "LoadanswerQListItem{"
        + "type=" + type + ", "
        + "mAudio=" + mAudio + ", "
        + "mAudioText=" + mAudioText + ", "
        + "ordinal=" + ordinal + ", "
        + "mText=" + mText + ", "
        + "mImg=" + mImg
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoadanswerQListItem) {
      LoadanswerQListItem that = (LoadanswerQListItem) o;
      // ordinal is compared with == and every string with equals, in the same field order that
      // hashCode uses.
      return (this.type.equals(that.type()))
           && (this.mAudio.equals(that.mAudio()))
           && (this.mAudioText.equals(that.mAudioText()))
           && (this.ordinal == that.ordinal())
           && (this.mText.equals(that.mText()))
           && (this.mImg.equals(that.mImg()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.mAudio.hashCode();
    h *= 1000003;
    h ^= this.mAudioText.hashCode();
    h *= 1000003;
    // The int is XORed in directly as its own hash, so an ordinal of 0 leaves the running value
    // unchanged before the next multiply.
    h ^= this.ordinal;
    h *= 1000003;
    h ^= this.mText.hashCode();
    h *= 1000003;
    h ^= this.mImg.hashCode();
    return h;
  }

}
