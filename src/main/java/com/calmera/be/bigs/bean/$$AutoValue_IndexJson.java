/*
 * Holds an immutable record of seven required strings and two int values describing a book and its
 * series, with value-based equals, hashCode and toString. Instances come either straight from the
 * constructor, which rejects any null string, or from the nested Builder. The Builder collects
 * values through chained setters and checks in build that every property was set before it
 * constructs the record. A Builder can also be seeded from an existing instance, so a few
 * properties can be changed to build a modified copy.
 */
package com.calmera.be.bigs.bean;

abstract class $$AutoValue_IndexJson extends IndexJson {

  private final String status;
  private final String bookId;
  private final String bookName;
  private final String bookIndexIcon;
  private final String seriesId;
  private final String seriesName;
  private final String seriesIndexIcon;
  private final int availability;
  private final int isTeacher;

  $$AutoValue_IndexJson(
      String status,
      String bookId,
      String bookName,
      String bookIndexIcon,
      String seriesId,
      String seriesName,
      String seriesIndexIcon,
      int availability,
      int isTeacher) {
    // Each string is checked before it is stored, in declaration order, so the exception names the
    // first null one; the two ints need no check.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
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
    this.availability = availability;
    this.isTeacher = isTeacher;
  }

  @Override
  public String status() {
    return status;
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
    return "IndexJson{"
        + "status=" + status + ", "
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
    if (o instanceof IndexJson) {
      IndexJson that = (IndexJson) o;
      // Compares against any IndexJson through its accessors, so a different subclass holding
      // equal values is equal; strings use equals and the two ints use ==.
      return (this.status.equals(that.status()))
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
    // Each step multiplies the running value by 1000003 and XORs in the next field's hash, and int
    // overflow wraps silently. The two ints are XORed in as their own values, and the field order
    // here matches the order in equals.
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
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
   * Builder fields start null so build can tell an unset property from one that was set.
   */
  static final class Builder extends IndexJson.Builder {
    private String status;
    private String bookId;
    private String bookName;
    private String bookIndexIcon;
    private String seriesId;
    private String seriesName;
    private String seriesIndexIcon;
    /**
     * These are boxed Integer rather than int so that null can mean not yet set; an int field
     * would default to 0 and always pass build's check.
     */
    private Integer availability;
    private Integer isTeacher;
    Builder() {
    }
    /**
     * Copies every property from source and boxes the two ints, so a builder made this way already
     * passes build's check and differs only in what is set afterwards.
     */
    Builder(IndexJson source) {
      this.status = source.status();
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
    public IndexJson.Builder status(String status) {
      this.status = status;
      return this;
    }
    @Override
    public IndexJson.Builder bookId(String bookId) {
      this.bookId = bookId;
      return this;
    }
    @Override
    public IndexJson.Builder bookName(String bookName) {
      this.bookName = bookName;
      return this;
    }
    @Override
    public IndexJson.Builder bookIndexIcon(String bookIndexIcon) {
      this.bookIndexIcon = bookIndexIcon;
      return this;
    }
    @Override
    public IndexJson.Builder seriesId(String seriesId) {
      this.seriesId = seriesId;
      return this;
    }
    @Override
    public IndexJson.Builder seriesName(String seriesName) {
      this.seriesName = seriesName;
      return this;
    }
    @Override
    public IndexJson.Builder seriesIndexIcon(String seriesIndexIcon) {
      this.seriesIndexIcon = seriesIndexIcon;
      return this;
    }
    @Override
    public IndexJson.Builder availability(int availability) {
      this.availability = availability;
      return this;
    }
    @Override
    public IndexJson.Builder isTeacher(int isTeacher) {
      this.isTeacher = isTeacher;
      return this;
    }
    @Override
    public IndexJson build() {
      // Collects every unset property name, each with a leading space, so one exception lists all
      // of them; with only bookId and isTeacher unset, the message is "Missing required
      // properties: bookId isTeacher".
      String missing = "";
      if (this.status == null) {
        missing += " status";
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
      // Reached only when every property is non-null, so the constructor's own null checks cannot
      // fire from this path.
      return new AutoValue_IndexJson(
          this.status,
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
