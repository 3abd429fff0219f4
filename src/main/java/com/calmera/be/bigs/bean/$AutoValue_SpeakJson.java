/*
 * Immutable record of nine string properties and a list of content entries, with value equality
 * across any SpeakJson implementation. Every component must be non-null at construction, which
 * lets toString, equals and hashCode use the fields without null checks. The list is stored as the
 * reference passed in. Later changes made to that list through another reference therefore show up
 * in this object's equality, hash and string form.
 */
package com.calmera.be.bigs.bean;

import java.util.List;

abstract class $AutoValue_SpeakJson extends SpeakJson {

  private final String ClassId;
  private final String Type;
  private final String Type_Slave;
  private final String Title;
  private final String Title_CN;
  private final String Img;
  private final String Mp3;
  private final String Que;
  private final String Sup;
  private final List<SpeakJson.ContentBean> Content;

  $AutoValue_SpeakJson(
      String ClassId,
      String Type,
      String Type_Slave,
      String Title,
      String Title_CN,
      String Img,
      String Mp3,
      String Que,
      String Sup,
      List<SpeakJson.ContentBean> Content) {
    // Checks run in parameter order and stop at the first null, so a null Title with a null Mp3
    // reports only "Null Title". When that exception is thrown, no object is returned to the
    // caller.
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
  public List<SpeakJson.ContentBean> Content() {
    return Content;
  }

  @Override
  public String toString() {
    return "SpeakJson{"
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
    if (o instanceof SpeakJson) {
      SpeakJson that = (SpeakJson) o;
      // Content is compared with List.equals, so two instances differ when their entries differ in
      // order or count, even if every string property matches.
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
    // Content contributes List.hashCode, which combines every entry's hashCode in order, so
    // reordering the entries changes the result.
    int h = 1;
    h *= 1000003;
    h ^= this.ClassId.hashCode();
    h *= 1000003;
    h ^= this.Type.hashCode();
    h *= 1000003;
    h ^= this.Type_Slave.hashCode();
    h *= 1000003;
    h ^= this.Title.hashCode();
    h *= 1000003;
    h ^= this.Title_CN.hashCode();
    h *= 1000003;
    h ^= this.Img.hashCode();
    h *= 1000003;
    h ^= this.Mp3.hashCode();
    h *= 1000003;
    h ^= this.Que.hashCode();
    h *= 1000003;
    h ^= this.Sup.hashCode();
    h *= 1000003;
    h ^= this.Content.hashCode();
    return h;
  }

}
