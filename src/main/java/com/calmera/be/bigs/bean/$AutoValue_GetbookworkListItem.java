/*
 * Holds one GetbookworkListItem as an immutable value. The constructor rejects null for the three
 * strings and stores five ints alongside them. Accessors return the stored fields under the JSON
 * names given by SerializedName. toString, equals and hashCode each use all eight fields.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ConstantConditions" )
abstract class $AutoValue_GetbookworkListItem extends GetbookworkListItem {

  private final String symbol;
  private final String res;
  private final String title;
  private final int subNum;
  private final int workId;
  private final int ordinal;
  private final int bookId;
  private final int objNum;

  $AutoValue_GetbookworkListItem(
      final String symbol,
      final String res,
      final String title,
      final int subNum,
      final int workId,
      final int ordinal,
      final int bookId,
      final int objNum) {
    // Each null check fails at construction with the property's name in the message. Because of
    // this, equals and hashCode can call methods on symbol, res and title without guarding against
    // null.
    if (symbol == null) {
      throw new NullPointerException("Null symbol" );
    }
    this.symbol = symbol;
    if (res == null) {
      throw new NullPointerException("Null res" );
    }
    this.res = res;
    if (title == null) {
      throw new NullPointerException("Null title" );
    }
    this.title = title;
    this.subNum = subNum;
    this.workId = workId;
    this.ordinal = ordinal;
    this.bookId = bookId;
    this.objNum = objNum;
  }

  @SerializedName("symbol")
  @Override
  public String symbol() {
    return symbol;
  }

  @SerializedName("res")
  @Override
  public String res() {
    return res;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("subNum")
  @Override
  public int subNum() {
    return subNum;
  }

  @SerializedName("workId")
  @Override
  public int workId() {
    return workId;
  }

  @SerializedName("ordinal")
  @Override
  public int ordinal() {
    return ordinal;
  }

  @SerializedName("bookId")
  @Override
  public int bookId() {
    return bookId;
  }

  @SerializedName("objNum")
  @Override
  public int objNum() {
    return objNum;
  }

  /**
   * Prints every field in declaration order, for example GetbookworkListItem{symbol=a, res=b,
   * title=c, subNum=0, ...}.
   */
  @Override
  public String toString() {
    return "GetbookworkListItem{"
        + "symbol=" + symbol + ", "
        + "res=" + res + ", "
        + "title=" + title + ", "
        + "subNum=" + subNum + ", "
        + "workId=" + workId + ", "
        + "ordinal=" + ordinal + ", "
        + "bookId=" + bookId + ", "
        + "objNum=" + objNum
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // Any GetbookworkListItem is accepted and compared through its accessors, not only this class.
    // A null argument fails the instanceof test and returns false.
    if (o instanceof GetbookworkListItem) {
      final GetbookworkListItem that = (GetbookworkListItem) o;
      return (this.symbol.equals(that.symbol()))
           && (this.res.equals(that.res()))
           && (this.title.equals(that.title()))
           && (this.subNum == that.subNum())
           && (this.workId == that.workId())
           && (this.ordinal == that.ordinal())
           && (this.bookId == that.bookId())
           && (this.objNum == that.objNum());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1, then for each field multiplies by 1000003 and XORs in the field's
    // hash. The ints are XORed in directly. For example, the first step gives 1 × 1000003 =
    // 1000003, and that value is XORed with symbol's hash. int overflow simply wraps, which keeps
    // the result consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= this.symbol.hashCode();
    h *= 1000003;
    h ^= this.res.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.subNum;
    h *= 1000003;
    h ^= this.workId;
    h *= 1000003;
    h ^= this.ordinal;
    h *= 1000003;
    h ^= this.bookId;
    h *= 1000003;
    h ^= this.objNum;
    return h;
  }

}
