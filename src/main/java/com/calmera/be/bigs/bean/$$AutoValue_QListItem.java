/*
 * Holds one question-list entry. It has a required type and int ordinal, plus optional media
 * strings, two choice lists of different shapes, and left and right item lists. Entries are made
 * either through the constructor or through the nested Builder. The Builder's setters accept any
 * value, and its build checks that type and ordinal were set before passing every value to
 * AutoValue_QListItem. equals and hashCode cover all eleven properties, treating a null optional
 * as equal only to another null.
 */
package com.calmera.be.bigs.bean;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_QListItem extends QListItem {

  private final String type;

  private final String mAudio;

  private final List<List<String>> choice;

  private final List<ChoiceItem> choice2;

  private final String mAudioText;

  private final int ordinal;

  private final String mText;

  private final String mImg;

  private final String choose;

  private final List<LeftItemItem> leftItem;

  private final List<RightItemItem> rightItem;

  /**
   * Only type is checked. ordinal is a primitive and every other value may be null, so a minimal
   * entry needs just a type and a number.
   */
  $$AutoValue_QListItem(
      String type,
      @Nullable String mAudio,
      @Nullable List<List<String>> choice,
      @Nullable List<ChoiceItem> choice2,
      @Nullable String mAudioText,
      int ordinal,
      @Nullable String mText,
      @Nullable String mImg,
      @Nullable String choose,
      @Nullable List<LeftItemItem> leftItem,
      @Nullable List<RightItemItem> rightItem) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.mAudio = mAudio;
    this.choice = choice;
    this.choice2 = choice2;
    this.mAudioText = mAudioText;
    this.ordinal = ordinal;
    this.mText = mText;
    this.mImg = mImg;
    this.choose = choose;
    this.leftItem = leftItem;
    this.rightItem = rightItem;
  }

  /**
   * The JSON keys in this class start with a capital and use underscores, such as "Type",
   * "M_Audio" and "Ordinal".
   */
  @SerializedName("Type")
  @Override
  public String type() {
    return type;
  }

  @SerializedName("M_Audio")
  @Nullable
  @Override
  public String mAudio() {
    return mAudio;
  }

  @SerializedName("Choice")
  @Nullable
  @Override
  public List<List<String>> choice() {
    return choice;
  }

  /**
   * choice2 uses the key "Choice1" and holds ChoiceItem values, while choice under "Choice" holds
   * nested string lists.
   */
  @SerializedName("Choice1")
  @Nullable
  @Override
  public List<ChoiceItem> choice2() {
    return choice2;
  }

  @SerializedName("M_AudioText")
  @Nullable
  @Override
  public String mAudioText() {
    return mAudioText;
  }

  @SerializedName("Ordinal")
  @Override
  public int ordinal() {
    return ordinal;
  }

  @SerializedName("M_Text")
  @Nullable
  @Override
  public String mText() {
    return mText;
  }

  @SerializedName("M_Img")
  @Nullable
  @Override
  public String mImg() {
    return mImg;
  }

  @Nullable
  @Override
  public String choose() {
    return choose;
  }

  @SerializedName("LeftItem")
  @Nullable
  @Override
  public List<LeftItemItem> leftItem() {
    return leftItem;
  }

  @SerializedName("RightItem")
  @Nullable
  @Override
  public List<RightItemItem> rightItem() {
    return rightItem;
  }

  @Override
  public String toString() {
    return "QListItem{"
        + "type=" + type + ", "
        + "mAudio=" + mAudio + ", "
        + "choice=" + choice + ", "
        + "choice2=" + choice2 + ", "
        + "mAudioText=" + mAudioText + ", "
        + "ordinal=" + ordinal + ", "
        + "mText=" + mText + ", "
        + "mImg=" + mImg + ", "
        + "choose=" + choose + ", "
        + "leftItem=" + leftItem + ", "
        + "rightItem=" + rightItem
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QListItem) {
      QListItem that = (QListItem) o;
      // type and ordinal are compared directly because they cannot be null; each optional field
      // uses the null-aware form.
      return (this.type.equals(that.type()))
           && ((this.mAudio == null) ? (that.mAudio() == null) : this.mAudio.equals(that.mAudio()))
           && ((this.choice == null) ? (that.choice() == null) : this.choice.equals(that.choice()))
           && ((this.choice2 == null) ? (that.choice2() == null) : this.choice2.equals(that.choice2()))
           && ((this.mAudioText == null) ? (that.mAudioText() == null) : this.mAudioText.equals(that.mAudioText()))
           && (this.ordinal == that.ordinal())
           && ((this.mText == null) ? (that.mText() == null) : this.mText.equals(that.mText()))
           && ((this.mImg == null) ? (that.mImg() == null) : this.mImg.equals(that.mImg()))
           && ((this.choose == null) ? (that.choose() == null) : this.choose.equals(that.choose()))
           && ((this.leftItem == null) ? (that.leftItem() == null) : this.leftItem.equals(that.leftItem()))
           && ((this.rightItem == null) ? (that.rightItem() == null) : this.rightItem.equals(that.rightItem()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Null optionals add 0, and ordinal is XORed in as its own int. Multiplying by the odd 1000003
    // and XORing later fields are both one-to-one on int, so two entries differing only in
    // ordinal, say 1 and 2, always end with different hashes.
    int h = 1;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= (mAudio == null) ? 0 : mAudio.hashCode();
    h *= 1000003;
    h ^= (choice == null) ? 0 : choice.hashCode();
    h *= 1000003;
    h ^= (choice2 == null) ? 0 : choice2.hashCode();
    h *= 1000003;
    h ^= (mAudioText == null) ? 0 : mAudioText.hashCode();
    h *= 1000003;
    h ^= ordinal;
    h *= 1000003;
    h ^= (mText == null) ? 0 : mText.hashCode();
    h *= 1000003;
    h ^= (mImg == null) ? 0 : mImg.hashCode();
    h *= 1000003;
    h ^= (choose == null) ? 0 : choose.hashCode();
    h *= 1000003;
    h ^= (leftItem == null) ? 0 : leftItem.hashCode();
    h *= 1000003;
    h ^= (rightItem == null) ? 0 : rightItem.hashCode();
    return h;
  }

  /**
   * Collects values one at a time before build. All fields start as null, and ordinal is a boxed
   * Integer so that an unset ordinal can be told apart from 0.
   */
  static final class Builder extends QListItem.Builder {
    private String type;
    private String mAudio;
    private List<List<String>> choice;
    private List<ChoiceItem> choice2;
    private String mAudioText;
    private Integer ordinal;
    private String mText;
    private String mImg;
    private String choose;
    private List<LeftItemItem> leftItem;
    private List<RightItemItem> rightItem;
    Builder() {
    }
    /**
     * Copies every property of an existing entry, so build on an unchanged copy passes its
     * required-property check. Setters called afterwards change single values.
     */
    Builder(QListItem source) {
      this.type = source.type();
      this.mAudio = source.mAudio();
      this.choice = source.choice();
      this.choice2 = source.choice2();
      this.mAudioText = source.mAudioText();
      this.ordinal = source.ordinal();
      this.mText = source.mText();
      this.mImg = source.mImg();
      this.choose = source.choose();
      this.leftItem = source.leftItem();
      this.rightItem = source.rightItem();
    }
    @Override
    public QListItem.Builder type(String type) {
      this.type = type;
      return this;
    }
    @Override
    public QListItem.Builder mAudio(@Nullable String mAudio) {
      this.mAudio = mAudio;
      return this;
    }
    @Override
    public QListItem.Builder choice(@Nullable List<List<String>> choice) {
      this.choice = choice;
      return this;
    }
    @Override
    public QListItem.Builder choice2(@Nullable List<ChoiceItem> choice2) {
      this.choice2 = choice2;
      return this;
    }
    @Override
    public QListItem.Builder mAudioText(@Nullable String mAudioText) {
      this.mAudioText = mAudioText;
      return this;
    }
    @Override
    public QListItem.Builder ordinal(int ordinal) {
      this.ordinal = ordinal;
      return this;
    }
    @Override
    public QListItem.Builder mText(@Nullable String mText) {
      this.mText = mText;
      return this;
    }
    @Override
    public QListItem.Builder mImg(@Nullable String mImg) {
      this.mImg = mImg;
      return this;
    }
    @Override
    public QListItem.Builder choose(@Nullable String choose) {
      this.choose = choose;
      return this;
    }
    @Override
    public QListItem.Builder leftItem(@Nullable List<LeftItemItem> leftItem) {
      this.leftItem = leftItem;
      return this;
    }
    @Override
    public QListItem.Builder rightItem(@Nullable List<RightItemItem> rightItem) {
      this.rightItem = rightItem;
      return this;
    }
    @Override
    public QListItem build() {
      // Collects every missing required name before throwing, so with neither set the message
      // reads "Missing required properties: type ordinal".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.ordinal == null) {
        missing += " ordinal";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.ordinal is unboxed to int here, which the null check above lets happen without a
      // NullPointerException.
      return new AutoValue_QListItem(
          this.type,
          this.mAudio,
          this.choice,
          this.choice2,
          this.mAudioText,
          this.ordinal,
          this.mText,
          this.mImg,
          this.choose,
          this.leftItem,
          this.rightItem);
    }
  }

}
