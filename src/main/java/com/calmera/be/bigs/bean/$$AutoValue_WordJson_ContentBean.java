/*
 * Immutable holder of eight String properties for one WordJson content entry (word, mp3, explain,
 * Cn, Img, eg, eg_cn and eg_mp3) behind the WordJson.ContentBean accessors. None may be null. The
 * constructor checks them in parameter order and throws a NullPointerException naming the first
 * null one. Since every field is then non-null, equals and hashCode call String methods on each
 * field without further checks.
 */
package com.calmera.be.bigs.bean;

abstract class $$AutoValue_WordJson_ContentBean extends WordJson.ContentBean {

  private final String word;

  private final String mp3;

  private final String explain;

  private final String Cn;

  private final String Img;

  private final String eg;

  private final String eg_cn;

  private final String eg_mp3;

  $$AutoValue_WordJson_ContentBean(
      String word,
      String mp3,
      String explain,
      String Cn,
      String Img,
      String eg,
      String eg_cn,
      String eg_mp3) {
    if (word == null) {
      throw new NullPointerException("Null word");
    }
    this.word = word;
    if (mp3 == null) {
      throw new NullPointerException("Null mp3");
    }
    this.mp3 = mp3;
    if (explain == null) {
      throw new NullPointerException("Null explain");
    }
    this.explain = explain;
    if (Cn == null) {
      throw new NullPointerException("Null Cn");
    }
    this.Cn = Cn;
    if (Img == null) {
      throw new NullPointerException("Null Img");
    }
    this.Img = Img;
    if (eg == null) {
      throw new NullPointerException("Null eg");
    }
    this.eg = eg;
    if (eg_cn == null) {
      throw new NullPointerException("Null eg_cn");
    }
    this.eg_cn = eg_cn;
    if (eg_mp3 == null) {
      throw new NullPointerException("Null eg_mp3");
    }
    this.eg_mp3 = eg_mp3;
  }

  @Override
  public String word() {
    return word;
  }

  @Override
  public String mp3() {
    return mp3;
  }

  @Override
  public String explain() {
    return explain;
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
  public String eg() {
    return eg;
  }

  @Override
  public String eg_cn() {
    return eg_cn;
  }

  @Override
  public String eg_mp3() {
    return eg_mp3;
  }

  @Override
  public String toString() {
    // The label is the simple nested name ContentBean, so this text does not show the enclosing
    // WordJson.
    return "ContentBean{"
        + "word=" + word + ", "
        + "mp3=" + mp3 + ", "
        + "explain=" + explain + ", "
        + "Cn=" + Cn + ", "
        + "Img=" + Img + ", "
        + "eg=" + eg + ", "
        + "eg_cn=" + eg_cn + ", "
        + "eg_mp3=" + eg_mp3
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against WordJson.ContentBean, not this class, so entries from any subclass with
    // equal values match. The Content list comparison in WordJson relies on this for its element
    // comparisons.
    if (o instanceof WordJson.ContentBean) {
      WordJson.ContentBean that = (WordJson.ContentBean) o;
      return (this.word.equals(that.word()))
           && (this.mp3.equals(that.mp3()))
           && (this.explain.equals(that.explain()))
           && (this.Cn.equals(that.Cn()))
           && (this.Img.equals(that.Img()))
           && (this.eg.equals(that.eg()))
           && (this.eg_cn.equals(that.eg_cn()))
           && (this.eg_mp3.equals(that.eg_mp3()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash goes through eight multiply-then-XOR rounds. If word is "a" (hash 97), the first
    // round gives 1000003 XOR 97, which is 999970.
    int h = 1;
    h *= 1000003;
    h ^= word.hashCode();
    h *= 1000003;
    h ^= mp3.hashCode();
    h *= 1000003;
    h ^= explain.hashCode();
    h *= 1000003;
    h ^= Cn.hashCode();
    h *= 1000003;
    h ^= Img.hashCode();
    h *= 1000003;
    h ^= eg.hashCode();
    h *= 1000003;
    h ^= eg_cn.hashCode();
    h *= 1000003;
    h ^= eg_mp3.hashCode();
    return h;
  }

}
