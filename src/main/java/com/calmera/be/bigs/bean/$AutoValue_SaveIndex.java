/*
 * Immutable record of ten properties, eight strings and two ints, with a builder for assembling
 * one step by step. The constructor requires every string to be non-null and stores the ints as
 * given, so equals, hashCode and toString can use every field directly. The nested Builder keeps
 * values in mutable fields, which may be copied from an existing instance. Its build method checks
 * that every property was set before calling the concrete subclass constructor.
 */
package com.calmera.be.bigs.bean;

abstract class $AutoValue_SaveIndex extends SaveIndex {

  private final String status;
  private final String userId;
  private final String bookId;
  private final String bookName;
  private final String bookIndexIcon;
  private final String seriesId;
  private final String seriesName;
  private final String seriesIndexIcon;
  private final int availability;
  private final int isTeacher;

  $AutoValue_SaveIndex(
      String status,
      String userId,
      String bookId,
      String bookName,
      String bookIndexIcon,
      String seriesId,
      String seriesName,
      String seriesIndexIcon,
      int availability,
      int isTeacher) {
    // Checks run in parameter order, so when several arguments are null the exception names only
    // the first: a null bookId together with a null seriesName reports "Null bookId".
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    if (userId == null) {
      throw new NullPointerException("Null userId");
    }
    this.userId = userId;
    if (bookId == null) {
      throw new NullPointerException("Null bookId");
    }
    this.bookId = bookId;
    if (bookName == null) {
      throw new NullPointerException("Null bookName");
    }
    this.bookName = bookName;
    if (bookIndexIcon == null) {
      throw new NullPointerException("Null bookIndexIcon");
    }
    this.bookIndexIcon = bookIndexIcon;
    if (seriesId == null) {
      throw new NullPointerException("Null seriesId");
    }
    this.seriesId = seriesId;
    if (seriesName == null) {
      throw new NullPointerException("Null seriesName");
    }
    this.seriesName = seriesName;
    if (seriesIndexIcon == null) {
      throw new NullPointerException("Null seriesIndexIcon");
    }
    this.seriesIndexIcon = seriesIndexIcon;
    // Primitive ints cannot be null, so availability and isTeacher need no check.
    this.availability = availability;
    this.isTeacher = isTeacher;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public String userId() {
    return userId;
  }

  @Override
  public String bookId() {
    return bookId;
  }

  @Override
  public String bookName() {
    return bookName;
  }

  @Override
  public String bookIndexIcon() {
    return bookIndexIcon;
  }

  @Override
  public String seriesId() {
    return seriesId;
  }

  @Override
  public String seriesName() {
    return seriesName;
  }

  @Override
  public String seriesIndexIcon() {
    return seriesIndexIcon;
  }

  @Override
  public int availability() {
    return availability;
  }

  @Override
  public int isTeacher() {
    return isTeacher;
  }

  @Override
  public String toString() {
    return "SaveIndex{"
        + "status=" + status + ", "
        + "userId=" + userId + ", "
        + "bookId=" + bookId + ", "
        + "bookName=" + bookName + ", "
        + "bookIndexIcon=" + bookIndexIcon + ", "
        + "seriesId=" + seriesId + ", "
        + "seriesName=" + seriesName + ", "
        + "seriesIndexIcon=" + seriesIndexIcon + ", "
        + "availability=" + availability + ", "
        + "isTeacher=" + isTeacher
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SaveIndex implementation can compare equal, because the other side is read through its
    // accessors rather than its fields.
    if (o instanceof SaveIndex) {
      SaveIndex that = (SaveIndex) o;
      return (this.status.equals(that.status()))
           && (this.userId.equals(that.userId()))
           && (this.bookId.equals(that.bookId()))
           && (this.bookName.equals(that.bookName()))
           && (this.bookIndexIcon.equals(that.bookIndexIcon()))
           && (this.seriesId.equals(that.seriesId()))
           && (this.seriesName.equals(that.seriesName()))
           && (this.seriesIndexIcon.equals(that.seriesIndexIcon()))
           && (this.availability == that.availability())
           && (this.isTeacher == that.isTeacher());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each int is XORed in directly as its own hash. For example, status alone contributes (1 *
    // 1000003) ^ status.hashCode() before the next multiply.
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= this.userId.hashCode();
    h *= 1000003;
    h ^= this.bookId.hashCode();
    h *= 1000003;
    h ^= this.bookName.hashCode();
    h *= 1000003;
    h ^= this.bookIndexIcon.hashCode();
    h *= 1000003;
    h ^= this.seriesId.hashCode();
    h *= 1000003;
    h ^= this.seriesName.hashCode();
    h *= 1000003;
    h ^= this.seriesIndexIcon.hashCode();
    h *= 1000003;
    h ^= this.availability;
    h *= 1000003;
    h ^= this.isTeacher;
    return h;
  }

  /**
   * Each setter stores its argument, null included, and returns this builder for chaining, so a
   * null string only surfaces when build runs.
   */
  static final class Builder extends SaveIndex.Builder {
    private String status;
    private String userId;
    private String bookId;
    private String bookName;
    private String bookIndexIcon;
    private String seriesId;
    private String seriesName;
    private String seriesIndexIcon;
    /**
     * These are boxed so that an int never set stays null and build can report it as missing; a
     * primitive default of 0 could not be told apart from a real 0.
     */
    private Integer availability;
    private Integer isTeacher;
    Builder() {
    }
    /**
     * Starts from every value of an existing instance, so build succeeds either unchanged or after
     * a few properties are overridden.
     */
    Builder(SaveIndex source) {
      this.status = source.status();
      this.userId = source.userId();
      this.bookId = source.bookId();
      this.bookName = source.bookName();
      this.bookIndexIcon = source.bookIndexIcon();
      this.seriesId = source.seriesId();
      this.seriesName = source.seriesName();
      this.seriesIndexIcon = source.seriesIndexIcon();
      this.availability = source.availability();
      this.isTeacher = source.isTeacher();
    }
    @Override
    public SaveIndex.Builder status(String status) {
      this.status = status;
      return this;
    }
    @Override
    public SaveIndex.Builder userId(String userId) {
      this.userId = userId;
      return this;
    }
    @Override
    public SaveIndex.Builder bookId(String bookId) {
      this.bookId = bookId;
      return this;
    }
    @Override
    public SaveIndex.Builder bookName(String bookName) {
      this.bookName = bookName;
      return this;
    }
    @Override
    public SaveIndex.Builder bookIndexIcon(String bookIndexIcon) {
      this.bookIndexIcon = bookIndexIcon;
      return this;
    }
    @Override
    public SaveIndex.Builder seriesId(String seriesId) {
      this.seriesId = seriesId;
      return this;
    }
    @Override
    public SaveIndex.Builder seriesName(String seriesName) {
      this.seriesName = seriesName;
      return this;
    }
    @Override
    public SaveIndex.Builder seriesIndexIcon(String seriesIndexIcon) {
      this.seriesIndexIcon = seriesIndexIcon;
      return this;
    }
    @Override
    public SaveIndex.Builder availability(int availability) {
      this.availability = availability;
      return this;
    }
    @Override
    public SaveIndex.Builder isTeacher(int isTeacher) {
      this.isTeacher = isTeacher;
      return this;
    }
    @Override
    public SaveIndex build() {
      // Each missing name is appended with a leading space, giving "Missing required properties:
      // status isTeacher" when those two were never set; an empty result means all ten are
      // present.
      String missing = "";
      if (this.status == null) {
        missing += " status";
      }
      if (this.userId == null) {
        missing += " userId";
      }
      if (this.bookId == null) {
        missing += " bookId";
      }
      if (this.bookName == null) {
        missing += " bookName";
      }
      if (this.bookIndexIcon == null) {
        missing += " bookIndexIcon";
      }
      if (this.seriesId == null) {
        missing += " seriesId";
      }
      if (this.seriesName == null) {
        missing += " seriesName";
      }
      if (this.seriesIndexIcon == null) {
        missing += " seriesIndexIcon";
      }
      if (this.availability == null) {
        missing += " availability";
      }
      if (this.isTeacher == null) {
        missing += " isTeacher";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Integer fields are unboxed here, and the checks above guarantee that neither is null
      // at this point.
      return new AutoValue_SaveIndex(
          this.status,
          this.userId,
          this.bookId,
          this.bookName,
          this.bookIndexIcon,
          this.seriesId,
          this.seriesName,
          this.seriesIndexIcon,
          this.availability,
          this.isTeacher);
    }
  }

}
