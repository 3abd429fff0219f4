/*
 * Holds one reading-test question as an immutable value of nine properties. The constructor throws
 * NullPointerException for a null in any object property other than Choose, which is why equals
 * and hashCode call methods on those fields without guards. The nested Builder collects values,
 * reports all missing required ones together in an IllegalStateException, and then constructs
 * AutoValue_ReadTestJson_ContentBean.
 */
package com.calmera.be.bigs.bean;

import android.support.annotation.Nullable;

import java.util.List;

/**
 * One reading test question. Every property is required except Choose.
 */
abstract class $$AutoValue_ReadTestJson_ContentBean extends ReadTestJson.ContentBean {

  private final String Type;

  private final String Que;

  private final String Cn;

  private final String Img;

  private final String Mp3;

  private final String Mp3text;

  private final int Right;

  private final String Choose;

  private final List<ReadTestJson.ContentBean.AnsBean> Ans;

  /**
   * Checks the required strings and Ans in parameter order and throws on the first null, naming it
   * as "Null " plus the property; with Cn and Ans both null the message is "Null Cn". Right is an
   * int and needs no check.
   */
  $$AutoValue_ReadTestJson_ContentBean(
      String Type,
      String Que,
      String Cn,
      String Img,
      String Mp3,
      String Mp3text,
      int Right,
      @Nullable String Choose,
      List<ReadTestJson.ContentBean.AnsBean> Ans) {
    if (Type == null) {
      throw new NullPointerException("Null Type");
    }
    this.Type = Type;
    if (Que == null) {
      throw new NullPointerException("Null Que");
    }
    this.Que = Que;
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
    if (Mp3text == null) {
      throw new NullPointerException("Null Mp3text");
    }
    this.Mp3text = Mp3text;
    this.Right = Right;
    this.Choose = Choose;
    if (Ans == null) {
      throw new NullPointerException("Null Ans");
    }
    this.Ans = Ans;
  }

  @Override
  public String Type() {
    return Type;
  }

  @Override
  public String Que() {
    return Que;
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
  public String Mp3text() {
    return Mp3text;
  }

  @Override
  public int Right() {
    return Right;
  }

  @Nullable
  @Override
  public String Choose() {
    return Choose;
  }

  @Override
  public List<ReadTestJson.ContentBean.AnsBean> Ans() {
    return Ans;
  }

  @Override
  public String toString() {
    return "ContentBean{"
        + "Type=" + Type + ", "
        + "Que=" + Que + ", "
        + "Cn=" + Cn + ", "
        + "Img=" + Img + ", "
        + "Mp3=" + Mp3 + ", "
        + "Mp3text=" + Mp3text + ", "
        + "Right=" + Right + ", "
        + "Choose=" + Choose + ", "
        + "Ans=" + Ans
        + "}";
  }

  /**
   * Compares with any ReadTestJson.ContentBean through its accessors. Only Choose needs a null
   * guard; the other object fields are non-null by construction, and String.equals returns false
   * when the other side's value is null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReadTestJson.ContentBean) {
      ReadTestJson.ContentBean that = (ReadTestJson.ContentBean) o;
      return (this.Type.equals(that.Type()))
           && (this.Que.equals(that.Que()))
           && (this.Cn.equals(that.Cn()))
           && (this.Img.equals(that.Img()))
           && (this.Mp3.equals(that.Mp3()))
           && (this.Mp3text.equals(that.Mp3text()))
           && (this.Right == that.Right())
           && ((this.Choose == null) ? (that.Choose() == null) : this.Choose.equals(that.Choose()))
           && (this.Ans.equals(that.Ans()));
    }
    return false;
  }

  /**
   * Same multiply-by-1000003 and XOR scheme over the nine properties in equals order; a null
   * Choose adds 0, and Right is XOR-ed in as the raw int.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.Type.hashCode();
    h *= 1000003;
    h ^= this.Que.hashCode();
    h *= 1000003;
    h ^= this.Cn.hashCode();
    h *= 1000003;
    h ^= this.Img.hashCode();
    h *= 1000003;
    h ^= this.Mp3.hashCode();
    h *= 1000003;
    h ^= this.Mp3text.hashCode();
    h *= 1000003;
    h ^= this.Right;
    h *= 1000003;
    h ^= (Choose == null) ? 0 : this.Choose.hashCode();
    h *= 1000003;
    h ^= this.Ans.hashCode();
    return h;
  }

  static final class Builder extends ReadTestJson.ContentBean.Builder {
    private String Type;
    private String Que;
    private String Cn;
    private String Img;
    private String Mp3;
    private String Mp3text;
    /**
     * An Integer rather than an int: it stays null until Right(int) is called, and that null is
     * what build() tests for.
     */
    private Integer Right;
    private String Choose;
    private List<ReadTestJson.ContentBean.AnsBean> Ans;
    Builder() {
    }
    /**
     * Copies all nine properties from an existing bean, Right boxed, so the result passes build()
     * unchanged unless a setter later stores null.
     */
    Builder(ReadTestJson.ContentBean source) {
      this.Type = source.Type();
      this.Que = source.Que();
      this.Cn = source.Cn();
      this.Img = source.Img();
      this.Mp3 = source.Mp3();
      this.Mp3text = source.Mp3text();
      this.Right = source.Right();
      this.Choose = source.Choose();
      this.Ans = source.Ans();
    }
    /**
     * Setters store without checking, so a null passed here is not rejected until build() reports
     * the property as missing.
     */
    @Override
    public ReadTestJson.ContentBean.Builder Type(String Type) {
      this.Type = Type;
      return this;
    }
    @Override
    public ReadTestJson.ContentBean.Builder Que(String Que) {
      this.Que = Que;
      return this;
    }
    @Override
    public ReadTestJson.ContentBean.Builder Cn(String Cn) {
      this.Cn = Cn;
      return this;
    }
    @Override
    public ReadTestJson.ContentBean.Builder Img(String Img) {
      this.Img = Img;
      return this;
    }
    @Override
    public ReadTestJson.ContentBean.Builder Mp3(String Mp3) {
      this.Mp3 = Mp3;
      return this;
    }
    @Override
    public ReadTestJson.ContentBean.Builder Mp3text(String Mp3text) {
      this.Mp3text = Mp3text;
      return this;
    }
    @Override
    public ReadTestJson.ContentBean.Builder Right(int Right) {
      this.Right = Right;
      return this;
    }
    @Override
    public ReadTestJson.ContentBean.Builder Ans(List<ReadTestJson.ContentBean.AnsBean> Ans) {
      this.Ans = Ans;
      return this;
    }
    @Override
    public ReadTestJson.ContentBean.Builder Choose(@Nullable String Choose) {
      this.Choose = Choose;
      return this;
    }
    /**
     * Gathers every missing property name before throwing, so one exception names them all; with
     * Type and Ans unset the message is "Missing required properties: Type Ans".
     */
    @Override
    public ReadTestJson.ContentBean build() {
      // Choose is the only property left out of this check.
      String missing = "";
      if (this.Type == null) {
        missing += " Type";
      }
      if (this.Que == null) {
        missing += " Que";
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
      if (this.Mp3text == null) {
        missing += " Mp3text";
      }
      if (this.Right == null) {
        missing += " Right";
      }
      if (this.Ans == null) {
        missing += " Ans";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Right is unboxed here, which cannot fail after the check above.
      return new AutoValue_ReadTestJson_ContentBean(
          this.Type,
          this.Que,
          this.Cn,
          this.Img,
          this.Mp3,
          this.Mp3text,
          this.Right,
          this.Choose,
          this.Ans);
    }
  }

}
