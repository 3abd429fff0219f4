/*
 * Holds nine strings and a list of ContentBean as an immutable value, with equals, hashCode and
 * toString over all ten properties. The constructor requires every property to be non-null.
 * Accessors return the stored references directly, so Content() returns the same list instance
 * that was passed in.
 */
package com.calmera.be.bigs.bean;

import java.util.List;

abstract class $AutoValue_ReadJson extends ReadJson {

  private final String ClassId;
  private final String Type;
  private final String Type_Slave;
  private final String Title;
  private final String Title_CN;
  private final String Img;
  private final String Mp3;
  private final String Que;
  private final String Sup;
  private final List<ContentBean> Content;

  /**
   * Checks run in declaration order, and the first null found decides the message. For example, if
   * Type and Img are both null, the exception reads "Null Type".
   */
  $AutoValue_ReadJson(
      String ClassId,
      String Type,
      String Type_Slave,
      String Title,
      String Title_CN,
      String Img,
      String Mp3,
      String Que,
      String Sup,
      List<ContentBean> Content) {
    if (ClassId == null) {
      throw new NullPointerException("Null ClassId");
    }
    this.ClassId = ClassId;
    if (Type == null) {
      throw new NullPointerException("Null Type");
    }
    this.Type = Type;
    if (Type_Slave == null) {
      throw new NullPointerException("Null Type_Slave");
    }
    this.Type_Slave = Type_Slave;
    if (Title == null) {
      throw new NullPointerException("Null Title");
    }
    this.Title = Title;
    if (Title_CN == null) {
      throw new NullPointerException("Null Title_CN");
    }
    this.Title_CN = Title_CN;
    if (Img == null) {
      throw new NullPointerException("Null Img");
    }
    this.Img = Img;
    if (Mp3 == null) {
      throw new NullPointerException("Null Mp3");
    }
    this.Mp3 = Mp3;
    if (Que == null) {
      throw new NullPointerException("Null Que");
    }
    this.Que = Que;
    if (Sup == null) {
      throw new NullPointerException("Null Sup");
    }
    this.Sup = Sup;
    if (Content == null) {
      throw new NullPointerException("Null Content");
    }
    this.Content = Content;
  }

  @Override
  public String ClassId() {
    return ClassId;
  }

  @Override
  public String Type() {
    return Type;
  }

  @Override
  public String Type_Slave() {
    return Type_Slave;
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
  public String Que() {
    return Que;
  }

  @Override
  public String Sup() {
    return Sup;
  }

  @Override
  public List<ContentBean> Content() {
    return Content;
  }

  @Override
  public String toString() {
    return "ReadJson{"
        + "ClassId=" + ClassId + ", "
        + "Type=" + Type + ", "
        + "Type_Slave=" + Type_Slave + ", "
        + "Title=" + Title + ", "
        + "Title_CN=" + Title_CN + ", "
        + "Img=" + Img + ", "
        + "Mp3=" + Mp3 + ", "
        + "Que=" + Que + ", "
        + "Sup=" + Sup + ", "
        + "Content=" + Content
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReadJson) {
      ReadJson that = (ReadJson) o;
      return (this.ClassId.equals(that.ClassId()))
          && (this.Type.equals(that.Type()))
          && (this.Type_Slave.equals(that.Type_Slave()))
          && (this.Title.equals(that.Title()))
          && (this.Title_CN.equals(that.Title_CN()))
          && (this.Img.equals(that.Img()))
          && (this.Mp3.equals(that.Mp3()))
          && (this.Que.equals(that.Que()))
          && (this.Sup.equals(that.Sup()))
          && (this.Content.equals(that.Content()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= ClassId.hashCode();
    h *= 1000003;
    h ^= Type.hashCode();
    h *= 1000003;
    h ^= Type_Slave.hashCode();
    h *= 1000003;
    h ^= Title.hashCode();
    h *= 1000003;
    h ^= Title_CN.hashCode();
    h *= 1000003;
    h ^= Img.hashCode();
    h *= 1000003;
    h ^= Mp3.hashCode();
    h *= 1000003;
    h ^= Que.hashCode();
    h *= 1000003;
    h ^= Sup.hashCode();
    h *= 1000003;
    h ^= Content.hashCode();
    return h;
  }

}
