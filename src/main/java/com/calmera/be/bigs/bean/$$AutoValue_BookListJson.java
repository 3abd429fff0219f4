/*
 * Immutable response value holding a status string and two lists, one of book entries and one of
 * series entries, all required to be non-null. The lists are kept by reference, so their contents
 * decide equality and hash. equals, hashCode and toString cover all three properties.
 */
package com.calmera.be.bigs.bean;

import java.util.List;

abstract class $$AutoValue_BookListJson extends BookListJson {
  private final String status;
  private final List<BookListJson.BookListBean> bookList;
  private final List<BookListJson.SeriesLitBean> seriesLit;

  $$AutoValue_BookListJson(
      String status,
      List<BookListJson.BookListBean> bookList,
      List<BookListJson.SeriesLitBean> seriesLit) {
    // The null checks run in the order status, bookList, seriesLit, and the first null throws a
    // NullPointerException naming that property. An empty list is accepted.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    if (bookList == null) {
      throw new NullPointerException("Null bookList");
    }
    this.bookList = bookList;
    if (seriesLit == null) {
      throw new NullPointerException("Null seriesLit");
    }
    this.seriesLit = seriesLit;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public List<BookListJson.BookListBean> bookList() {
    return bookList;
  }

  @Override
  public List<BookListJson.SeriesLitBean> seriesLit() {
    return seriesLit;
  }

  @Override
  public String toString() {
    return "BookListJson{"
        + "status=" + status + ", "
        + "bookList=" + bookList + ", "
        + "seriesLit=" + seriesLit
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any BookListJson can match, because the other side is read through its accessors.
    if (o instanceof BookListJson) {
      BookListJson that = (BookListJson) o;
      return (this.status.equals(that.status()))
           && (this.bookList.equals(that.bookList()))
           && (this.seriesLit.equals(that.seriesLit()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the three hashes in declaration order: multiply by 1000003, then XOR the next hash.
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= this.bookList.hashCode();
    h *= 1000003;
    h ^= this.seriesLit.hashCode();
    return h;
  }

}
