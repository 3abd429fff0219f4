/*
 * Makes a ten-field work list entry Parcelable, in the order currentTime, res, addTime, startTime,
 * endTime, title, workId, checked, score, finished. res is the only field guarded by a presence
 * marker, so writeToParcel and CREATOR must agree on that extra int as well as on field order.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WorkListItem extends $AutoValue_WorkListItem {
  
  public static final Parcelable.Creator<AutoValue_WorkListItem> CREATOR = new Parcelable.Creator<AutoValue_WorkListItem>() {
    @Override
    public AutoValue_WorkListItem createFromParcel(final Parcel in) {
      // The marker read sits in the second argument, so it runs right after currentTime. Marker 0
      // reads the string; any other value gives null without reading, so for a null res the marker
      // is 1 and the next read is addTime.
      return new AutoValue_WorkListItem(in.readLong(), in.readInt() == 0 ? in.readString() : null, in.readLong(), in.readLong(), in.readLong(), in.readString(), in.readInt(), in.readInt(), in.readInt(), in.readInt());
    }
    
    @Override
    public AutoValue_WorkListItem[] newArray(final int size) {
      return new AutoValue_WorkListItem[size];
    }
  };
  
  AutoValue_WorkListItem(
      final long currentTime,
      final String res,
      final long addTime,
      final long startTime,
      final long endTime,
      final String title,
      final int workId,
      final int checked,
      final int score,
      final int finished) {
    super(currentTime, res, addTime, startTime, endTime, title, workId, checked, score, finished);
  }
  
  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeLong(currentTime());
    // a leading 0/1 marks whether the nullable res string follows
    if (res() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(res());
    }
    dest.writeLong(addTime());
    dest.writeLong(startTime());
    dest.writeLong(endTime());
    dest.writeString(title());
    dest.writeInt(workId());
    dest.writeInt(checked());
    dest.writeInt(score());
    dest.writeInt(finished());
  }
  
  @Override
  public int describeContents() {
    return 0;
  }
}
