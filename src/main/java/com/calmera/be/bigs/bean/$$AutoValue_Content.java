/*
 * Immutable content of one question, each of its eleven accessors tied by @SerializedName to a
 * capitalised JSON key such as "QList" or "ImgLeft". The constructor stores its arguments without
 * any check, and equals and hashCode walk the properties in the same order, with a null field
 * matching only a null field on the other side.
 */
package com.calmera.be.bigs.bean;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only the two ints, type and questionid, are always present; every string and the QList may
 * be null. The order of the properties follows the $AutoValue_Content constructor.
 */
abstract class $$AutoValue_Content extends Content {

  private final int type;

  private final String imgTop;

  private final int questionid;

  private final String video;

  private final List<QListItem> qList;

  private final String title;

  private final String audioText;

  private final String text;

  private final String audio;

  private final String imgLeft;

  private final String imgRight;

  /**
   * Ints and strings are interleaved (type, imgTop, questionid, ...), so swapping two string
   * arguments still compiles but stores each value under the other key.
   */
  $$AutoValue_Content(
      int type,
      @Nullable String imgTop,
      int questionid,
      @Nullable String video,
      @Nullable List<QListItem> qList,
      @Nullable String title,
      @Nullable String audioText,
      @Nullable String text,
      @Nullable String audio,
      @Nullable String imgLeft,
      @Nullable String imgRight) {
    // Assignments follow the parameter order; no value is trimmed or replaced, so blank strings
    // stay as given.
    this.type = type;
    this.imgTop = imgTop;
    this.questionid = questionid;
    this.video = video;
    // The question list is stored by reference; changes the caller makes to it show in qList(),
    // equals and hashCode.
    this.qList = qList;
    this.title = title;
    this.audioText = audioText;
    this.text = text;
    this.audio = audio;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
  }

  @SerializedName("Type")
  @Override
  public int type() {
    return type;
  }

  @SerializedName("ImgTop")
  @Nullable
  @Override
  public String imgTop() {
    return imgTop;
  }

  @SerializedName("Questionid")
  @Override
  public int questionid() {
    return questionid;
  }

  @SerializedName("Video")
  @Nullable
  @Override
  public String video() {
    return video;
  }

  @SerializedName("QList")
  @Nullable
  @Override
  public List<QListItem> qList() {
    // Callers must check the result for null before iterating over it.
    return qList;
  }

  @SerializedName("Title")
  @Nullable
  @Override
  public String title() {
    return title;
  }

  @SerializedName("AudioText")
  @Nullable
  @Override
  public String audioText() {
    return audioText;
  }

  @SerializedName("Text")
  @Nullable
  @Override
  public String text() {
    return text;
  }

  @SerializedName("Audio")
  @Nullable
  @Override
  public String audio() {
    return audio;
  }

  @SerializedName("ImgLeft")
  @Nullable
  @Override
  public String imgLeft() {
    return imgLeft;
  }

  @SerializedName("ImgRight")
  @Nullable
  @Override
  public String imgRight() {
    return imgRight;
  }

  @Override
  public String toString() {
    return "Content{"
        + "type=" + type + ", "
        + "imgTop=" + imgTop + ", "
        + "questionid=" + questionid + ", "
        + "video=" + video + ", "
        + "qList=" + qList + ", "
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
    if (o instanceof Content) {
      Content that = (Content) o;
      // The two ints are compared first with ==; each reference is then compared by a null-aware
      // test, so a null title equals only another null title.
      return (this.type == that.type())
           && ((this.imgTop == null) ? (that.imgTop() == null) : this.imgTop.equals(that.imgTop()))
           && (this.questionid == that.questionid())
           && ((this.video == null) ? (that.video() == null) : this.video.equals(that.video()))
           && ((this.qList == null) ? (that.qList() == null) : this.qList.equals(that.qList()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.audioText == null) ? (that.audioText() == null) : this.audioText.equals(that.audioText()))
           && ((this.text == null) ? (that.text() == null) : this.text.equals(that.text()))
           && ((this.audio == null) ? (that.audio() == null) : this.audio.equals(that.audio()))
           && ((this.imgLeft == null) ? (that.imgLeft() == null) : this.imgLeft.equals(that.imgLeft()))
           && ((this.imgRight == null) ? (that.imgRight() == null) : this.imgRight.equals(that.imgRight()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Every field, null or not, takes a multiply step, so a value's position affects the hash: the
    // same string held in title instead of text gives a different result.
    int h = 1;
    h *= 1000003;
    // type and questionid are XORed in as raw ints.
    h ^= this.type;
    h *= 1000003;
    h ^= (imgTop == null) ? 0 : this.imgTop.hashCode();
    h *= 1000003;
    h ^= this.questionid;
    h *= 1000003;
    h ^= (video == null) ? 0 : this.video.hashCode();
    h *= 1000003;
    // For a non-null list this calls List.hashCode, which combines the hash of every QListItem.
    h ^= (qList == null) ? 0 : this.qList.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (audioText == null) ? 0 : this.audioText.hashCode();
    h *= 1000003;
    h ^= (text == null) ? 0 : this.text.hashCode();
    h *= 1000003;
    h ^= (audio == null) ? 0 : this.audio.hashCode();
    h *= 1000003;
    h ^= (imgLeft == null) ? 0 : this.imgLeft.hashCode();
    h *= 1000003;
    h ^= (imgRight == null) ? 0 : this.imgRight.hashCode();
    return h;
  }

}
