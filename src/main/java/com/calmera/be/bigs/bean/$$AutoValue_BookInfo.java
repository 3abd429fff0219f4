/*
 * Immutable book record of seven required string properties, created directly or through the
 * nested Builder, which collects values in any order and checks them in build. Every property must
 * be non-null. The constructor throws NullPointerException at the first null it finds, while build
 * reports all missing names at once in an IllegalStateException. equals and hashCode use all seven
 * properties.
 */
package com.calmera.be.bigs.bean;

abstract class $$AutoValue_BookInfo extends BookInfo {
  private final String bookid;
  private final String bookname;
  private final String bookicon;
  private final String defaulticon;
  private final String seriesid;
  private final String ageid;
  private final String availability;

  $$AutoValue_BookInfo(
      String bookid,
      String bookname,
      String bookicon,
      String defaulticon,
      String seriesid,
      String ageid,
      String availability) {
    // The checks run in parameter order, so if both bookid and ageid are null, only "Null bookid"
    // is reported.
    if (bookid == null) {
      throw new NullPointerException("Null bookid");
    }
    this.bookid = bookid;
    if (bookname == null) {
      throw new NullPointerException("Null bookname");
    }
    this.bookname = bookname;
    if (bookicon == null) {
      throw new NullPointerException("Null bookicon");
    }
    this.bookicon = bookicon;
    if (defaulticon == null) {
      throw new NullPointerException("Null defaulticon");
    }
    this.defaulticon = defaulticon;
    if (seriesid == null) {
      throw new NullPointerException("Null seriesid");
    }
    this.seriesid = seriesid;
    if (ageid == null) {
      throw new NullPointerException("Null ageid");
    }
    this.ageid = ageid;
    if (availability == null) {
      throw new NullPointerException("Null availability");
    }
    this.availability = availability;
  }

  @Override
  public String bookid() {
    return bookid;
  }

  @Override
  public String bookname() {
    return bookname;
  }

  @Override
  public String bookicon() {
    return bookicon;
  }

  @Override
  public String defaulticon() {
    return defaulticon;
  }

  @Override
  public String seriesid() {
    return seriesid;
  }

  @Override
  public String ageid() {
    return ageid;
  }

  @Override
  public String availability() {
    return availability;
  }

  @Override
  public String toString() {
    return "BookInfo{"
        + "bookid=" + bookid + ", "
        + "bookname=" + bookname + ", "
        + "bookicon=" + bookicon + ", "
        + "defaulticon=" + defaulticon + ", "
        + "seriesid=" + seriesid + ", "
        + "ageid=" + ageid + ", "
        + "availability=" + availability
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BookInfo) {
      BookInfo that = (BookInfo) o;
      // No null tests are needed here because the constructor rejects nulls; any BookInfo is
      // compared through its accessors.
      return (this.bookid.equals(that.bookid()))
           && (this.bookname.equals(that.bookname()))
           && (this.bookicon.equals(that.bookicon()))
           && (this.defaulticon.equals(that.defaulticon()))
           && (this.seriesid.equals(that.seriesid()))
           && (this.ageid.equals(that.ageid()))
           && (this.availability.equals(that.availability()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same per-property step, multiply by 1000003 and then XOR the property hash, in
    // declaration order.
    int h = 1;
    h *= 1000003;
    h ^= this.bookid.hashCode();
    h *= 1000003;
    h ^= this.bookname.hashCode();
    h *= 1000003;
    h ^= this.bookicon.hashCode();
    h *= 1000003;
    h ^= this.defaulticon.hashCode();
    h *= 1000003;
    h ^= this.seriesid.hashCode();
    h *= 1000003;
    h ^= this.ageid.hashCode();
    h *= 1000003;
    h ^= this.availability.hashCode();
    return h;
  }

  /**
   * Mutable builder whose fields start as null. Its setters accept null without checking and leave
   * all validation to build.
   */
  static final class Builder extends BookInfo.Builder {
    private String bookid;
    private String bookname;
    private String bookicon;
    private String defaulticon;
    private String seriesid;
    private String ageid;
    private String availability;
    Builder() {
    }
    /**
     * Copies every property from an existing BookInfo, so a modified copy needs calls only to the
     * setters that change.
     */
    Builder(BookInfo source) {
      this.bookid = source.bookid();
      this.bookname = source.bookname();
      this.bookicon = source.bookicon();
      this.defaulticon = source.defaulticon();
      this.seriesid = source.seriesid();
      this.ageid = source.ageid();
      this.availability = source.availability();
    }
    /**
     * Each setter returns this for chaining, and a later call for the same property overwrites the
     * earlier value.
     */
    @Override
    public BookInfo.Builder bookid(String bookid) {
      this.bookid = bookid;
      return this;
    }
    @Override
    public BookInfo.Builder bookname(String bookname) {
      this.bookname = bookname;
      return this;
    }
    @Override
    public BookInfo.Builder bookicon(String bookicon) {
      this.bookicon = bookicon;
      return this;
    }
    @Override
    public BookInfo.Builder defaulticon(String defaulticon) {
      this.defaulticon = defaulticon;
      return this;
    }
    @Override
    public BookInfo.Builder seriesid(String seriesid) {
      this.seriesid = seriesid;
      return this;
    }
    @Override
    public BookInfo.Builder ageid(String ageid) {
      this.ageid = ageid;
      return this;
    }
    @Override
    public BookInfo.Builder availability(String availability) {
      this.availability = availability;
      return this;
    }
    @Override
    public BookInfo build() {
      // Gathers the name of each unset property, each with a leading space. For example, if only
      // bookname and ageid are unset, the message is "Missing required properties: bookname
      // ageid".
      String missing = "";
      if (this.bookid == null) {
        missing += " bookid";
      }
      if (this.bookname == null) {
        missing += " bookname";
      }
      if (this.bookicon == null) {
        missing += " bookicon";
      }
      if (this.defaulticon == null) {
        missing += " defaulticon";
      }
      if (this.seriesid == null) {
        missing += " seriesid";
      }
      if (this.ageid == null) {
        missing += " ageid";
      }
      if (this.availability == null) {
        missing += " availability";
      }
      // If even one property is missing, nothing is constructed.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BookInfo(
          this.bookid,
          this.bookname,
          this.bookicon,
          this.defaulticon,
          this.seriesid,
          this.ageid,
          this.availability);
    }
  }

}
