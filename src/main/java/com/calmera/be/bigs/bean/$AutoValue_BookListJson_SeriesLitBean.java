/*
 * Holds a series id, title and icon string as immutable fields, each required to be non-null, with
 * equality, hashing and a string form built from all three values.
 */
package com.calmera.be.bigs.bean;

abstract class $AutoValue_BookListJson_SeriesLitBean extends BookListJson.SeriesLitBean {

  private final String series_id;

  private final String title;

  private final String series_icon;

  $AutoValue_BookListJson_SeriesLitBean(
      String series_id,
      String title,
      String series_icon) {
    // Fields are checked and stored in argument order, so the first null argument decides which
    // name appears in the NullPointerException.
    if (series_id == null) {
      throw new NullPointerException("Null series_id");
    }
    this.series_id = series_id;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (series_icon == null) {
      throw new NullPointerException("Null series_icon");
    }
    this.series_icon = series_icon;
  }

  @Override
  public String series_id() {
    return series_id;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String series_icon() {
    return series_icon;
  }

  @Override
  public String toString() {
    return "SeriesLitBean{"
        + "series_id=" + series_id + ", "
        + "title=" + title + ", "
        + "series_icon=" + series_icon
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any BookListJson.SeriesLitBean and compares through its accessors, so two
    // implementations with the same three strings are equal.
    if (o instanceof BookListJson.SeriesLitBean) {
      BookListJson.SeriesLitBean that = (BookListJson.SeriesLitBean) o;
      return (this.series_id.equals(that.series_id()))
           && (this.title.equals(that.title()))
           && (this.series_icon.equals(that.series_icon()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR fold as the other value classes; swapping title and
    // series_icon values generally gives a different hash.
    int h = 1;
    h *= 1000003;
    h ^= this.series_id.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.series_icon.hashCode();
    return h;
  }

}
