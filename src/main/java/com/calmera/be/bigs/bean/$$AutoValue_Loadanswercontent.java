/*
 * Holds one immutable question record made of an int type, nine required strings for titles, text,
 * media and images, and a list of LoadanswerQListItem entries. Each value is read from a
 * capitalised JSON key through @SerializedName. The constructor stores type first, then checks and
 * stores every other argument in turn, throwing on the first null. equals and hashCode walk the
 * eleven values in one fixed order, and the list takes part through its elements, so two records
 * with equal lists of equal entries are equal.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_Loadanswercontent extends Loadanswercontent {

  private final int type;
  private final String imgTop;
  private final String questionid;
  private final String video;
  private final List<LoadanswerQListItem> loadanswerQList;
  private final String title;
  private final String audioText;
  private final String text;
  private final String audio;
  private final String imgLeft;
  private final String imgRight;

  $$AutoValue_Loadanswercontent(
      int type,
      String imgTop,
      String questionid,
      String video,
      List<LoadanswerQListItem> loadanswerQList,
      String title,
      String audioText,
      String text,
      String audio,
      String imgLeft,
      String imgRight) {
    // type is a primitive int and needs no null check, so it is assigned before the checks begin.
    this.type = type;
    if (imgTop == null) {
      throw new NullPointerException("Null imgTop");
    }
    this.imgTop = imgTop;
    if (questionid == null) {
      throw new NullPointerException("Null questionid");
    }
    this.questionid = questionid;
    if (video == null) {
      throw new NullPointerException("Null video");
    }
    this.video = video;
    // Only null is rejected and an empty list is stored as is; the reference is kept without
    // copying, so later changes to that list show up in equals and hashCode.
    if (loadanswerQList == null) {
      throw new NullPointerException("Null loadanswerQList");
    }
    this.loadanswerQList = loadanswerQList;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (audioText == null) {
      throw new NullPointerException("Null audioText");
    }
    this.audioText = audioText;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    if (audio == null) {
      throw new NullPointerException("Null audio");
    }
    this.audio = audio;
    if (imgLeft == null) {
      throw new NullPointerException("Null imgLeft");
    }
    this.imgLeft = imgLeft;
    if (imgRight == null) {
      throw new NullPointerException("Null imgRight");
    }
    this.imgRight = imgRight;
  }

  @SerializedName(value = "Type")
  @Override
  public int type() {
    return type;
  }

  @SerializedName(value = "ImgTop")
  @Override
  public String imgTop() {
    return imgTop;
  }

  @SerializedName(value = "Questionid")
  @Override
  public String questionid() {
    return questionid;
  }

  @SerializedName(value = "Video")
  @Override
  public String video() {
    return video;
  }

  /**
   * The JSON key "QList" differs from the accessor name loadanswerQList, while the other keys are
   * the accessor names with a capital first letter.
   */
  @SerializedName(value = "QList")
  @Override
  public List<LoadanswerQListItem> loadanswerQList() {
    return loadanswerQList;
  }

  @SerializedName(value = "Title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName(value = "AudioText")
  @Override
  public String audioText() {
    return audioText;
  }

  @SerializedName(value = "Text")
  @Override
  public String text() {
    return text;
  }

  @SerializedName(value = "Audio")
  @Override
  public String audio() {
    return audio;
  }

  @SerializedName(value = "ImgLeft")
  @Override
  public String imgLeft() {
    return imgLeft;
  }

  @SerializedName(value = "ImgRight")
  @Override
  public String imgRight() {
    return imgRight;
  }

  @Override
  public String toString() {
    // Nested list entries print through their own toString, so the output includes every entry's
    // fields.
    return "Loadanswercontent{"
        + "type=" + type + ", "
        + "imgTop=" + imgTop + ", "
        + "questionid=" + questionid + ", "
        + "video=" + video + ", "
        + "loadanswerQList=" + loadanswerQList + ", "
        + "title=" + title + ", "
        + "audioText=" + audioText + ", "
        + "text=" + text + ", "
        + "audio=" + audio + ", "
        + "imgLeft=" + imgLeft + ", "
        + "imgRight=" + imgRight
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Loadanswercontent) {
      Loadanswercontent that = (Loadanswercontent) o;
      // The int comparison comes first and && stops at the first mismatch, so records with
      // different types are rejected before any string or the list is compared.
      return (this.type == that.type())
           && (this.imgTop.equals(that.imgTop()))
           && (this.questionid.equals(that.questionid()))
           && (this.video.equals(that.video()))
           && (this.loadanswerQList.equals(that.loadanswerQList()))
           && (this.title.equals(that.title()))
           && (this.audioText.equals(that.audioText()))
           && (this.text.equals(that.text()))
           && (this.audio.equals(that.audio()))
           && (this.imgLeft.equals(that.imgLeft()))
           && (this.imgRight.equals(that.imgRight()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // type enters the hash as its own int value, and the list contributes List.hashCode, which
    // combines its entries' hash codes in order.
    h ^= this.type;
    h *= 1000003;
    h ^= this.imgTop.hashCode();
    h *= 1000003;
    h ^= this.questionid.hashCode();
    h *= 1000003;
    h ^= this.video.hashCode();
    h *= 1000003;
    h ^= this.loadanswerQList.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.audioText.hashCode();
    h *= 1000003;
    h ^= this.text.hashCode();
    h *= 1000003;
    h ^= this.audio.hashCode();
    h *= 1000003;
    h ^= this.imgLeft.hashCode();
    h *= 1000003;
    h ^= this.imgRight.hashCode();
    return h;
  }

}
