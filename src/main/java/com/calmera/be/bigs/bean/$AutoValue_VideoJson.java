/*
 * Holds an immutable VideoJson record of eleven strings, each required to be non-null, with
 * toString, equals and hashCode that walk all eleven in declared order. No accessor carries a
 * SerializedName annotation. The field names keep the capitalised form of the accessors, including
 * Type_Slave, Title_CN and Title_Mp3.
 */
package com.calmera.be.bigs.bean;

abstract class $AutoValue_VideoJson extends VideoJson {

  private final String ClassId;

  private final String Type;

  private final String Type_Slave;

  private final String Title;

  private final String Title_CN;

  private final String Title_Mp3;

  private final String Img;

  private final String video;

  private final String Lrc;

  private final String Que;

  private final String Sup;

  $AutoValue_VideoJson(
      String ClassId,
      String Type,
      String Type_Slave,
      String Title,
      String Title_CN,
      String Title_Mp3,
      String Img,
      String video,
      String Lrc,
      String Que,
      String Sup) {
    // Checks run in parameter order, so when several arguments are null the exception names the
    // first one, for example Null ClassId ahead of Null Type. Fields already assigned are lost,
    // because the object is never finished.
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
    if (Title_Mp3 == null) {
      throw new NullPointerException("Null Title_Mp3");
    }
    this.Title_Mp3 = Title_Mp3;
    if (Img == null) {
      throw new NullPointerException("Null Img");
    }
    this.Img = Img;
    if (video == null) {
      throw new NullPointerException("Null video");
    }
    this.video = video;
    if (Lrc == null) {
      throw new NullPointerException("Null Lrc");
    }
    this.Lrc = Lrc;
    if (Que == null) {
      throw new NullPointerException("Null Que");
    }
    this.Que = Que;
    if (Sup == null) {
      throw new NullPointerException("Null Sup");
    }
    this.Sup = Sup;
  }

  /**
   * Accessors return the stored strings directly, and since Java strings cannot change, callers
   * cannot alter the record through them.
   */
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
  public String Title_Mp3() {
    return Title_Mp3;
  }

  @Override
  public String Img() {
    return Img;
  }

  @Override
  public String video() {
    return video;
  }

  @Override
  public String Lrc() {
    return Lrc;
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
  public String toString() {
    // Prints every field as name=value in declared order, with each name written in the field's
    // own capitalisation.
    return "VideoJson{"
        + "ClassId=" + ClassId + ", "
        + "Type=" + Type + ", "
        + "Type_Slave=" + Type_Slave + ", "
        + "Title=" + Title + ", "
        + "Title_CN=" + Title_CN + ", "
        + "Title_Mp3=" + Title_Mp3 + ", "
        + "Img=" + Img + ", "
        + "video=" + video + ", "
        + "Lrc=" + Lrc + ", "
        + "Que=" + Que + ", "
        + "Sup=" + Sup
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The short-circuit && stops comparing at the first differing field. The other object is read
    // only through its accessors, so any VideoJson with the same eleven strings is equal.
    if (o instanceof VideoJson) {
      VideoJson that = (VideoJson) o;
      return (this.ClassId.equals(that.ClassId()))
           && (this.Type.equals(that.Type()))
           && (this.Type_Slave.equals(that.Type_Slave()))
           && (this.Title.equals(that.Title()))
           && (this.Title_CN.equals(that.Title_CN()))
           && (this.Title_Mp3.equals(that.Title_Mp3()))
           && (this.Img.equals(that.Img()))
           && (this.video.equals(that.video()))
           && (this.Lrc.equals(that.Lrc()))
           && (this.Que.equals(that.Que()))
           && (this.Sup.equals(that.Sup()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Eleven multiply-and-XOR rounds run, one per field. Because position matters, swapping the
    // same two strings between Title and Title_CN generally gives a different hash.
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
    h ^= this.Title_Mp3.hashCode();
    h *= 1000003;
    h ^= this.Img.hashCode();
    h *= 1000003;
    h ^= this.video.hashCode();
    h *= 1000003;
    h ^= this.Lrc.hashCode();
    h *= 1000003;
    h ^= this.Que.hashCode();
    h *= 1000003;
    h ^= this.Sup.hashCode();
    return h;
  }

}
