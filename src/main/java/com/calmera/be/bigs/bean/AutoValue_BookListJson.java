/*
 * Makes BookListJson Parcelable by writing a status string followed by two lists, then reading
 * them back in the same order through CREATOR.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_BookListJson extends $AutoValue_BookListJson {
  public static final Parcelable.Creator<AutoValue_BookListJson> CREATOR
        = new Parcelable.Creator<AutoValue_BookListJson>() {
        @Override
        public AutoValue_BookListJson createFromParcel(Parcel in) {
            // readArrayList is given each element class's class loader so that the list elements
            // can be rebuilt as those types. The three reads must follow the write order: status,
            // bookList, seriesLit.
            return new AutoValue_BookListJson(
                in.readString(),
                in.readArrayList(BookListBean.class.getClassLoader()),
                in.readArrayList(SeriesLitBean.class.getClassLoader()));
        }
        @Override
        public AutoValue_BookListJson[] newArray(int size) {
            return new AutoValue_BookListJson[size];
        }
    };

  AutoValue_BookListJson(
      String status,
      List<BookListBean> bookList,
      List<SeriesLitBean> seriesLit) {
    super(status, bookList, seriesLit);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(status());
    // writeList writes each element according to its type, and the matching readArrayList calls in
    // createFromParcel reverse this in the same order.
    dest.writeList(bookList());
    dest.writeList(seriesLit());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
