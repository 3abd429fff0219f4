/*
 * Holds one immutable ReadTestJson value: a Title, a Title_CN, an Img string, an Mp3 string and a
 * list of ContentBean entries. The constructor rejects a null for any of the five arguments.
 * Because of that, the accessors, toString, equals and hashCode can dereference every field
 * without checking it. equals and hashCode walk the five fields in the same order, so equal values
 * always give equal hashes.
 */
package com.calmera.be.bigs.bean;

import java.util.List;

abstract class $AutoValue_ReadTestJson extends ReadTestJson {

  private final String Title;
  private final String Title_CN;
  private final String Img;
  private final String Mp3;
  /**
   * The list is stored exactly as it is passed in. Later changes to the caller's list show through
   * Content() and also change equals and hashCode.
   */
  private final List<ContentBean> Content;

  $AutoValue_ReadTestJson(
      String Title,
      String Title_CN,
      String Img,
      String Mp3,
      List<ContentBean> Content) {
    // The checks run in parameter order. When several arguments are null, the exception names the
    // first of them, starting with Title.
    if (Title == null) {
      throw new NullPointerException("Null Title");
    } else {
      this.Title = Title;
    }
    if (Title_CN == null) {
      throw new NullPointerException("Null Title_CN");
    } else {
      this.Title_CN = Title_CN;
    }
    if (Img == null) {
      throw new NullPointerException("Null Img");
    } else {
      this.Img = Img;
    }
    if (Mp3 == null) {
      throw new NullPointerException("Null Mp3");
    } else {
      this.Mp3 = Mp3;
    }
    if (Content == null) {
      throw new NullPointerException("Null Content");
    } else {
      this.Content = Content;
    }
  }

  @Override
  public String Title() {
    return Title;
  }

  @Override
  public String Title_CN() {
    return Title_CN;
  }

  @Override
  public String Img() {
    return Img;
  }

  @Override
  public String Mp3() {
    return Mp3;
  }

  @Override
  public List<ContentBean> Content() {
    return Content;
  }

  @Override
  public String toString() {
    return "ReadTestJson{"
        + "Title=" + Title + ", "
        + "Title_CN=" + Title_CN + ", "
        + "Img=" + Img + ", "
        + "Mp3=" + Mp3 + ", "
        + "Content=" + Content
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ReadTestJson counts here, not only this class, and the other side is read through its
    // accessors.
    if (o instanceof ReadTestJson) {
      ReadTestJson that = (ReadTestJson) o;
      return (this.Title.equals(that.Title()))
           && (this.Title_CN.equals(that.Title_CN()))
           && (this.Img.equals(that.Img()))
           && (this.Mp3.equals(that.Mp3()))
           && (this.Content.equals(that.Content()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, wrapping on int overflow.
    // For example, the first step gives 1000003 ^ Title.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= this.Title.hashCode();
    h *= 1000003;
    h ^= this.Title_CN.hashCode();
    h *= 1000003;
    h ^= this.Img.hashCode();
    h *= 1000003;
    h ^= this.Mp3.hashCode();
    h *= 1000003;
    h ^= this.Content.hashCode();
    return h;
  }
}
