/*
 * Holds five strings as an immutable value and acts as the implementation base for
 * ReadJson.ContentBean, the element type of ReadJson's Content list. Every property is required to
 * be non-null at construction, and equals, hashCode and toString each cover all five.
 */
package com.calmera.be.bigs.bean;

abstract class $AutoValue_ReadJson_ContentBean extends ReadJson.ContentBean {

  private final String Explain;
  private final String Explain_cn;
  private final String Explain_img;
  private final String Explain_mp3;
  private final String Explain_mp3text;

  /**
   * Checks run in parameter order, so the message names the first null. For example, if
   * Explain_img and Explain_mp3 are both null, it reads "Null Explain_img".
   */
  $AutoValue_ReadJson_ContentBean(
      String Explain,
      String Explain_cn,
      String Explain_img,
      String Explain_mp3,
      String Explain_mp3text) {
    if (Explain == null) {
      throw new NullPointerException("Null Explain");
    }
    this.Explain = Explain;
    if (Explain_cn == null) {
      throw new NullPointerException("Null Explain_cn");
    }
    this.Explain_cn = Explain_cn;
    if (Explain_img == null) {
      throw new NullPointerException("Null Explain_img");
    }
    this.Explain_img = Explain_img;
    if (Explain_mp3 == null) {
      throw new NullPointerException("Null Explain_mp3");
    }
    this.Explain_mp3 = Explain_mp3;
    if (Explain_mp3text == null) {
      throw new NullPointerException("Null Explain_mp3text");
    }
    this.Explain_mp3text = Explain_mp3text;
  }

  @Override
  public String Explain() {
    return Explain;
  }

  @Override
  public String Explain_cn() {
    return Explain_cn;
  }

  @Override
  public String Explain_img() {
    return Explain_img;
  }

  @Override
  public String Explain_mp3() {
    return Explain_mp3;
  }

  @Override
  public String Explain_mp3text() {
    return Explain_mp3text;
  }

  @Override
  public String toString() {
    return "ContentBean{"
        + "Explain=" + Explain + ", "
        + "Explain_cn=" + Explain_cn + ", "
        + "Explain_img=" + Explain_img + ", "
        + "Explain_mp3=" + Explain_mp3 + ", "
        + "Explain_mp3text=" + Explain_mp3text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReadJson.ContentBean) {
      ReadJson.ContentBean that = (ReadJson.ContentBean) o;
      return (this.Explain.equals(that.Explain()))
          && (this.Explain_cn.equals(that.Explain_cn()))
          && (this.Explain_img.equals(that.Explain_img()))
          && (this.Explain_mp3.equals(that.Explain_mp3()))
          && (this.Explain_mp3text.equals(that.Explain_mp3text()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Explain.hashCode();
    h *= 1000003;
    h ^= Explain_cn.hashCode();
    h *= 1000003;
    h ^= Explain_img.hashCode();
    h *= 1000003;
    h ^= Explain_mp3.hashCode();
    h *= 1000003;
    h ^= Explain_mp3text.hashCode();
    return h;
  }

}
