/*
 * Immutable lesson with four strings and four ints, plus a builder that fills the same eight
 * properties one at a time and checks them all before creating the concrete object. The
 * constructor checks only the strings, in parameter order; the builder also checks the ints, which
 * it holds boxed. equals and hashCode cover all eight properties in declaration order.
 */
package com.calmera.be.bigs.bean;

/**
 * One lesson of a part. The four strings are null-checked; the four ints are primitives.
 */
abstract class $$AutoValue_ClassListJson_UnitListBean_PartListBean_ClassListBean extends ClassListJson.UnitListBean.PartListBean.ClassListBean {

  private final String classId;

  private final String subject;

  private final int type;

  private final String classIcon;

  private final String res;

  private final int changeTime;

  private final int locked;

  private final int score;

  /**
   * Four strings and four ints are positional here, so this order must match the order in which
   * build() passes its values.
   */
  $$AutoValue_ClassListJson_UnitListBean_PartListBean_ClassListBean(
      String classId,
      String subject,
      int type,
      String classIcon,
      String res,
      int changeTime,
      int locked,
      int score) {
    // With classId present and both subject and res null, the message is "Null subject", as
    // checking stops at the first null.
    if (classId == null) {
      throw new NullPointerException("Null classId");
    }
    this.classId = classId;
    if (subject == null) {
      throw new NullPointerException("Null subject");
    }
    this.subject = subject;
    // type, changeTime, locked and score are primitives, so zero or negative values pass without a
    // check.
    this.type = type;
    if (classIcon == null) {
      throw new NullPointerException("Null classIcon");
    }
    this.classIcon = classIcon;
    if (res == null) {
      throw new NullPointerException("Null res");
    }
    this.res = res;
    this.changeTime = changeTime;
    this.locked = locked;
    this.score = score;
  }

  @Override
  public String classId() {
    return classId;
  }

  @Override
  public String subject() {
    return subject;
  }

  @Override
  public int type() {
    return type;
  }

  @Override
  public String classIcon() {
    return classIcon;
  }

  @Override
  public String res() {
    return res;
  }

  @Override
  public int changeTime() {
    return changeTime;
  }

  @Override
  public int locked() {
    return locked;
  }

  @Override
  public int score() {
    return score;
  }

  @Override
  public String toString() {
    return "ClassListBean{"
        + "classId=" + classId + ", "
        + "subject=" + subject + ", "
        + "type=" + type + ", "
        + "classIcon=" + classIcon + ", "
        + "res=" + res + ", "
        + "changeTime=" + changeTime + ", "
        + "locked=" + locked + ", "
        + "score=" + score
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ClassListJson.UnitListBean.PartListBean.ClassListBean) {
      ClassListJson.UnitListBean.PartListBean.ClassListBean that = (ClassListJson.UnitListBean.PartListBean.ClassListBean) o;
      // Ints are compared with ==, strings with equals, so a lesson from another ClassListBean
      // implementation still matches when every value agrees.
      return (this.classId.equals(that.classId()))
           && (this.subject.equals(that.subject()))
           && (this.type == that.type())
           && (this.classIcon.equals(that.classIcon()))
           && (this.res.equals(that.res()))
           && (this.changeTime == that.changeTime())
           && (this.locked == that.locked())
           && (this.score == that.score());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Ints are folded in by their raw value: a score of 5, for example, XORs 5 into the running
    // product.
    int h = 1;
    h *= 1000003;
    h ^= this.classId.hashCode();
    h *= 1000003;
    h ^= this.subject.hashCode();
    h *= 1000003;
    h ^= this.type;
    h *= 1000003;
    h ^= this.classIcon.hashCode();
    h *= 1000003;
    h ^= this.res.hashCode();
    h *= 1000003;
    h ^= this.changeTime;
    h *= 1000003;
    h ^= this.locked;
    h *= 1000003;
    h ^= this.score;
    return h;
  }

  /**
   * Mutable builder used when a lesson is read back from the local database. Setters accept
   * anything; build() reports every property that was never set.
   */
  static final class Builder extends ClassListJson.UnitListBean.PartListBean.ClassListBean.Builder {
    /**
     * Ints are held boxed so that null can mean "not set yet", which build() relies on.
     */
    private String classId;
    private String subject;
    private Integer type;
    private String classIcon;
    private String res;
    private Integer changeTime;
    private Integer locked;
    private Integer score;
    Builder() {
    }
    /**
     * Copies every property of an existing lesson, boxing the ints, so build() on an unchanged
     * copy passes every check.
     */
    Builder(ClassListJson.UnitListBean.PartListBean.ClassListBean source) {
      this.classId = source.classId();
      this.subject = source.subject();
      this.type = source.type();
      this.classIcon = source.classIcon();
      this.res = source.res();
      this.changeTime = source.changeTime();
      this.locked = source.locked();
      this.score = source.score();
    }
    /**
     * Each setter overwrites the last value and returns this for chaining; passing null to a
     * string setter makes build() report that property as missing.
     */
    @Override
    public ClassListJson.UnitListBean.PartListBean.ClassListBean.Builder classId(String classId) {
      this.classId = classId;
      return this;
    }
    @Override
    public ClassListJson.UnitListBean.PartListBean.ClassListBean.Builder subject(String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public ClassListJson.UnitListBean.PartListBean.ClassListBean.Builder classIcon(String classIcon) {
      this.classIcon = classIcon;
      return this;
    }
    @Override
    public ClassListJson.UnitListBean.PartListBean.ClassListBean.Builder score(int score) {
      this.score = score;
      return this;
    }
    @Override
    public ClassListJson.UnitListBean.PartListBean.ClassListBean.Builder changeTime(int changeTime) {
      this.changeTime = changeTime;
      return this;
    }
    @Override
    public ClassListJson.UnitListBean.PartListBean.ClassListBean.Builder res(String res) {
      this.res = res;
      return this;
    }
    @Override
    public ClassListJson.UnitListBean.PartListBean.ClassListBean.Builder type(int type) {
      this.type = type;
      return this;
    }
    @Override
    public ClassListJson.UnitListBean.PartListBean.ClassListBean.Builder locked(int locked) {
      this.locked = locked;
      return this;
    }
    @Override
    public ClassListJson.UnitListBean.PartListBean.ClassListBean build() {
      // The ints are boxed in the builder, so an unset one is null here and is reported too.
      String missing = "";
      // Names are appended in a fixed order, each with a leading space: a builder given only
      // classId and subject fails with "Missing required properties: type classIcon res changeTime
      // locked score".
      if (this.classId == null) {
        missing += " classId";
      }
      if (this.subject == null) {
        missing += " subject";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.classIcon == null) {
        missing += " classIcon";
      }
      if (this.res == null) {
        missing += " res";
      }
      if (this.changeTime == null) {
        missing += " changeTime";
      }
      if (this.locked == null) {
        missing += " locked";
      }
      if (this.score == null) {
        missing += " score";
      }
      // Every missing property is collected before throwing, so one exception lists all gaps
      // instead of only the first.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed ints are unboxed here, which is only reached after each has been checked against
      // null.
      return new AutoValue_ClassListJson_UnitListBean_PartListBean_ClassListBean(
          this.classId,
          this.subject,
          this.type,
          this.classIcon,
          this.res,
          this.changeTime,
          this.locked,
          this.score);
    }
  }

}
