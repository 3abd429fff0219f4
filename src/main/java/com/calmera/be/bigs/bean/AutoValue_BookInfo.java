/*
 * Makes BookInfo Parcelable by writing its seven string properties in a fixed order and reading
 * them back in that same order through CREATOR.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BookInfo extends $AutoValue_BookInfo {
  public static final Parcelable.Creator<AutoValue_BookInfo> CREATOR
        = new Parcelable.Creator<AutoValue_BookInfo>() {
        @Override
        public AutoValue_BookInfo createFromParcel(Parcel in) {
            // The seven readString calls map to the constructor parameters by position, so this
            // order must stay the same as the order of writes in writeToParcel. Otherwise values
            // would land in the wrong properties.
            return new AutoValue_BookInfo(
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString());
        }
        @Override
        public AutoValue_BookInfo[] newArray(int size) {
            return new AutoValue_BookInfo[size];
        }
    };

  AutoValue_BookInfo(
      String bookid,
      String bookname,
      String bookicon,
      String defaulticon,
      String seriesid,
      String ageid,
      String availability) {
    super(bookid, bookname, bookicon, defaulticon, seriesid, ageid, availability);
  }

  /**
   * Writes bookid, bookname, bookicon, defaulticon, seriesid, ageid and availability in turn,
   * which is the exact sequence createFromParcel reads.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(bookid());
    dest.writeString(bookname());
    dest.writeString(bookicon());
    dest.writeString(defaulticon());
    dest.writeString(seriesid());
    dest.writeString(ageid());
    dest.writeString(availability());
  }

  @Override
  public int describeContents() {
    // Returns 0 because only strings are written, with no file descriptors.
    return 0;
  }
}
