/*
 * Holds one answer option of a reading-test question as an immutable value of four strings. The
 * constructor throws NullPointerException on the first null argument, so equals and hashCode use
 * the fields without null guards, and the nested Builder reports every unset string at once before
 * constructing AutoValue_ReadTestJson_ContentBean_AnsBean.
 */
package com.calmera.be.bigs.bean;

/**
 * One answer of a reading test question. All four strings are required.
 */
abstract class $$AutoValue_ReadTestJson_ContentBean_AnsBean extends ReadTestJson.ContentBean.AnsBean {

  private final String En;

  private final String Cn;

  private final String Img;

  private final String Mp3;

  /**
   * Checks run in parameter order, En first, so with Img and Mp3 both null the message is "Null
   * Img".
   */
  $$AutoValue_ReadTestJson_ContentBean_AnsBean(
      String En,
      String Cn,
      String Img,
      String Mp3) {
    if (En == null) {
      throw new NullPointerException("Null En");
    }
    this.En = En;
    if (Cn == null) {
      throw new NullPointerException("Null Cn");
    }
    this.Cn = Cn;
    if (Img == null) {
      throw new NullPointerException("Null Img");
    }
    this.Img = Img;
    if (Mp3 == null) {
      throw new NullPointerException("Null Mp3");
    }
    this.Mp3 = Mp3;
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
  public String Img() {
    return Img;
  }

  @Override
  public String Mp3() {
    return Mp3;
  }

  @Override
  public String toString() {
    return "AnsBean{"
        + "En=" + En + ", "
        + "Cn=" + Cn + ", "
        + "Img=" + Img + ", "
        + "Mp3=" + Mp3
        + "}";
  }

  /**
   * Matches any AnsBean whose four strings are equal, read through its accessors; a null from the
   * other side just makes String.equals return false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReadTestJson.ContentBean.AnsBean) {
      ReadTestJson.ContentBean.AnsBean that = (ReadTestJson.ContentBean.AnsBean) o;
      return (this.En.equals(that.En()))
           && (this.Cn.equals(that.Cn()))
           && (this.Img.equals(that.Img()))
           && (this.Mp3.equals(that.Mp3()));
    }
    return false;
  }

  /**
   * Combines the four string hashes in field order by multiplying by 1000003 and XOR-ing, with int
   * overflow wrapping.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.En.hashCode();
    h *= 1000003;
    h ^= this.Cn.hashCode();
    h *= 1000003;
    h ^= this.Img.hashCode();
    h *= 1000003;
    h ^= this.Mp3.hashCode();
    return h;
  }

  static final class Builder extends ReadTestJson.ContentBean.AnsBean.Builder {
    private String En;
    private String Cn;
    private String Img;
    private String Mp3;
    Builder() {
    }
    /**
     * Copies all four strings from an existing answer, so build() succeeds unless a setter later
     * stores null.
     */
    Builder(ReadTestJson.ContentBean.AnsBean source) {
      this.En = source.En();
      this.Cn = source.Cn();
      this.Img = source.Img();
      this.Mp3 = source.Mp3();
    }
    @Override
    public ReadTestJson.ContentBean.AnsBean.Builder Cn(String Cn) {
      this.Cn = Cn;
      return this;
    }
    @Override
    public ReadTestJson.ContentBean.AnsBean.Builder En(String En) {
      this.En = En;
      return this;
    }
    @Override
    public ReadTestJson.ContentBean.AnsBean.Builder Img(String Img) {
      this.Img = Img;
      return this;
    }
    @Override
    public ReadTestJson.ContentBean.AnsBean.Builder Mp3(String Mp3) {
      this.Mp3 = Mp3;
      return this;
    }
    /**
     * Each null string adds its name after a space, so with En and Mp3 unset the exception says
     * "Missing required properties: En Mp3".
     */
    @Override
    public ReadTestJson.ContentBean.AnsBean build() {
      String missing = "";
      if (this.En == null) {
        missing += " En";
      }
      if (this.Cn == null) {
        missing += " Cn";
      }
      if (this.Img == null) {
        missing += " Img";
      }
      if (this.Mp3 == null) {
        missing += " Mp3";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ReadTestJson_ContentBean_AnsBean(
          this.En,
          this.Cn,
          this.Img,
          this.Mp3);
    }
  }

}
