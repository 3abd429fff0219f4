/*
 * Immutable record of six string properties for one content entry nested under SpeakJson, with
 * equality based on those strings. Construction rejects any null, so the remaining methods read
 * the fields without null checks.
 */
package com.calmera.be.bigs.bean;

abstract class $AutoValue_SpeakJson_ContentBean extends SpeakJson.ContentBean {

  private final String En;
  private final String Cn;
  private final String Mp3;
  private final String Img;
  private final String Icon;
  private final String Speaker;

  $AutoValue_SpeakJson_ContentBean(
      String En,
      String Cn,
      String Mp3,
      String Img,
      String Icon,
      String Speaker) {
    // The checks stop at the first null in parameter order, so a null Cn together with a null Icon
    // reports "Null Cn".
    if (En == null) {
      throw new NullPointerException("Null En");
    }
    this.En = En;
    if (Cn == null) {
      throw new NullPointerException("Null Cn");
    }
    this.Cn = Cn;
    if (Mp3 == null) {
      throw new NullPointerException("Null Mp3");
    }
    this.Mp3 = Mp3;
    if (Img == null) {
      throw new NullPointerException("Null Img");
    }
    this.Img = Img;
    if (Icon == null) {
      throw new NullPointerException("Null Icon");
    }
    this.Icon = Icon;
    if (Speaker == null) {
      throw new NullPointerException("Null Speaker");
    }
    this.Speaker = Speaker;
  }

  @Override
  public String En() {
    return En;
  }

  @Override
  public String Cn() {
    return Cn;
  }

  @Override
  public String Mp3() {
    return Mp3;
  }

  @Override
  public String Img() {
    return Img;
  }

  @Override
  public String Icon() {
    return Icon;
  }

  @Override
  public String Speaker() {
    return Speaker;
  }

  @Override
  public String toString() {
    return "ContentBean{"
        + "En=" + En + ", "
        + "Cn=" + Cn + ", "
        + "Mp3=" + Mp3 + ", "
        + "Img=" + Img + ", "
        + "Icon=" + Icon + ", "
        + "Speaker=" + Speaker
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against the nested SpeakJson.ContentBean type, so any implementation of it that
    // holds the same six strings compares equal.
    if (o instanceof SpeakJson.ContentBean) {
      SpeakJson.ContentBean that = (SpeakJson.ContentBean) o;
      return (this.En.equals(that.En()))
           && (this.Cn.equals(that.Cn()))
           && (this.Mp3.equals(that.Mp3()))
           && (this.Img.equals(that.Img()))
           && (this.Icon.equals(that.Icon()))
           && (this.Speaker.equals(that.Speaker()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each property multiplies the running value by 1000003 and then XORs in its
    // string hash. Order therefore matters: swapping the En and Cn values generally changes the
    // result.
    int h = 1;
    h *= 1000003;
    h ^= this.En.hashCode();
    h *= 1000003;
    h ^= this.Cn.hashCode();
    h *= 1000003;
    h ^= this.Mp3.hashCode();
    h *= 1000003;
    h ^= this.Img.hashCode();
    h *= 1000003;
    h ^= this.Icon.hashCode();
    h *= 1000003;
    h ^= this.Speaker.hashCode();
    return h;
  }

}
