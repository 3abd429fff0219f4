/*
 * Holds seven book-list values in immutable fields, with value-based equality, hashing and a
 * readable string form, plus a mutable Builder that collects the same seven values before building
 * an instance. The constructor rejects null for the four strings. Ints and the long need no such
 * check. Builder.build checks that every property was set and then hands the values to
 * AutoValue_BookListJson_BookListBean, whose constructor takes them in the same order as this one.
 * Because equals and hashCode read every field, two instances with the same seven values are
 * interchangeable as map keys or set members.
 */
package com.calmera.be.bigs.bean;

abstract class $AutoValue_BookListJson_BookListBean extends BookListJson.BookListBean {

  private final String bookId;

  private final String bookName;

  private final String bookIcon;

  private final String defaultIcon;

  private final int seriesId;

  private final int availability;

  private final long endTime;

  $AutoValue_BookListJson_BookListBean(
      String bookId,
      String bookName,
      String bookIcon,
      String defaultIcon,
      int seriesId,
      int availability,
      long endTime) {
    // Each string is checked before it is stored, so the first null in argument order is the one
    // named in the NullPointerException, and later fields are never assigned.
    if (bookId == null) {
      throw new NullPointerException("Null bookId");
    }
    this.bookId = bookId;
    if (bookName == null) {
      throw new NullPointerException("Null bookName");
    }
    this.bookName = bookName;
    if (bookIcon == null) {
      throw new NullPointerException("Null bookIcon");
    }
    this.bookIcon = bookIcon;
    if (defaultIcon == null) {
      throw new NullPointerException("Null defaultIcon");
    }
    this.defaultIcon = defaultIcon;
    this.seriesId = seriesId;
    this.availability = availability;
    this.endTime = endTime;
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
  public String bookIcon() {
    return bookIcon;
  }

  @Override
  public String defaultIcon() {
    return defaultIcon;
  }

  @Override
  public int seriesId() {
    return seriesId;
  }

  @Override
  public int availability() {
    return availability;
  }

  @Override
  public long endTime() {
    return endTime;
  }

  @Override
  public String toString() {
    return "BookListBean{"
        + "bookId=" + bookId + ", "
        + "bookName=" + bookName + ", "
        + "bookIcon=" + bookIcon + ", "
        + "defaultIcon=" + defaultIcon + ", "
        + "seriesId=" + seriesId + ", "
        + "availability=" + availability + ", "
        + "endTime=" + endTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any BookListJson.BookListBean qualifies, not just this class, and the other side is read
    // through its accessors, so equality holds across different implementations of the same
    // abstract type.
    if (o instanceof BookListJson.BookListBean) {
      BookListJson.BookListBean that = (BookListJson.BookListBean) o;
      return (this.bookId.equals(that.bookId()))
           && (this.bookName.equals(that.bookName()))
           && (this.bookIcon.equals(that.bookIcon()))
           && (this.defaultIcon.equals(that.defaultIcon()))
           && (this.seriesId == that.seriesId())
           && (this.availability == that.availability())
           && (this.endTime == that.endTime());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing; int overflow simply
    // wraps, so the order of fields changes the result even for equal field values.
    int h = 1;
    h *= 1000003;
    h ^= this.bookId.hashCode();
    h *= 1000003;
    h ^= this.bookName.hashCode();
    h *= 1000003;
    h ^= this.bookIcon.hashCode();
    h *= 1000003;
    h ^= this.defaultIcon.hashCode();
    h *= 1000003;
    h ^= this.seriesId;
    h *= 1000003;
    h ^= this.availability;
    h *= 1000003;
    // The long is folded to 32 bits: for endTime 0x0000000100000002 the shift gives 1, XOR with
    // the value gives 0x0000000100000003, and the compound assignment keeps only the low 32 bits,
    // 3.
    h ^= (this.endTime >>> 32) ^ this.endTime;
    return h;
  }

  /**
   * Collects values one setter at a time. Each setter returns the builder for chaining, and no
   * setter validates its argument, so nulls are caught only in build.
   */
  static final class Builder extends BookListJson.BookListBean.Builder {
    private String bookId;
    private String bookName;
    private String bookIcon;
    private String defaultIcon;
    /**
     * Boxed types let null mean "never set" for the numeric properties, which plain int or long
     * fields could not distinguish from 0.
     */
    private Integer seriesId;
    private Integer availability;
    private Long endTime;
    Builder() {
    }
    /**
     * Copies all seven values from an existing instance; the primitives are autoboxed, so a
     * builder made this way passes build's checks without further calls.
     */
    Builder(BookListJson.BookListBean source) {
      this.bookId = source.bookId();
      this.bookName = source.bookName();
      this.bookIcon = source.bookIcon();
      this.defaultIcon = source.defaultIcon();
      this.seriesId = source.seriesId();
      this.availability = source.availability();
      this.endTime = source.endTime();
    }
    @Override
    public BookListJson.BookListBean.Builder bookId(String bookId) {
      this.bookId = bookId;
      return this;
    }
    @Override
    public BookListJson.BookListBean.Builder bookName(String bookName) {
      this.bookName = bookName;
      return this;
    }
    @Override
    public BookListJson.BookListBean.Builder bookIcon(String bookIcon) {
      this.bookIcon = bookIcon;
      return this;
    }
    @Override
    public BookListJson.BookListBean.Builder defaultIcon(String defaultIcon) {
      this.defaultIcon = defaultIcon;
      return this;
    }
    @Override
    public BookListJson.BookListBean.Builder seriesId(int seriesId) {
      this.seriesId = seriesId;
      return this;
    }
    @Override
    public BookListJson.BookListBean.Builder availability(int availability) {
      this.availability = availability;
      return this;
    }
    @Override
    public BookListJson.BookListBean.Builder endTime(long endTime) {
      this.endTime = endTime;
      return this;
    }
    @Override
    public BookListJson.BookListBean build() {
      // Every unset property name is appended with a leading space; for example, if only bookName
      // and endTime are unset the message is "Missing required properties: bookName endTime".
      String missing = "";
      if (bookId == null) {
        missing += " bookId";
      }
      if (bookName == null) {
        missing += " bookName";
      }
      if (bookIcon == null) {
        missing += " bookIcon";
      }
      if (defaultIcon == null) {
        missing += " defaultIcon";
      }
      if (seriesId == null) {
        missing += " seriesId";
      }
      if (availability == null) {
        missing += " availability";
      }
      if (endTime == null) {
        missing += " endTime";
      }
      // Reporting all missing names at once, rather than stopping at the first, means one
      // exception lists every property still to be set.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed seriesId, availability and endTime are unboxed here, which cannot fail because
      // the checks above have rejected null.
      return new AutoValue_BookListJson_BookListBean(
          this.bookId,
          this.bookName,
          this.bookIcon,
          this.defaultIcon,
          this.seriesId,
          this.availability,
          this.endTime);
    }
  }

}
