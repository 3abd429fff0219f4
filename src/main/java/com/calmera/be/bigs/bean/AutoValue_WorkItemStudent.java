/*
 * Makes an eight-field work summary Parcelable. writeToParcel stores it as a long, three ints, two
 * longs and two strings, and CREATOR reads that same sequence back in constructor order.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WorkItemStudent extends $AutoValue_WorkItemStudent {
  
  public static final Parcelable.Creator<AutoValue_WorkItemStudent> CREATOR = new Parcelable.Creator<AutoValue_WorkItemStudent>() {
    @Override
    public AutoValue_WorkItemStudent createFromParcel(final Parcel in) {
      // Each read must match the type and position of its write. Reading an int where a long was
      // written would shift every later field and corrupt the title and workId strings.
      return new AutoValue_WorkItemStudent(in.readLong(), in.readInt(), in.readInt(), in.readInt(), in.readLong(), in.readLong(), in.readString(), in.readString());
    }
    
    @Override
    public AutoValue_WorkItemStudent[] newArray(final int size) {
      return new AutoValue_WorkItemStudent[size];
    }
  };
  
  AutoValue_WorkItemStudent(
      final long currentTime,
      final int score,
      final int checked,
      final int finished,
      final long finishedTime,
      final long endTime,
      final String title,
      final String workId) {
    super(currentTime, score, checked, finished, finishedTime, endTime, title, workId);
  }
  
  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeLong(currentTime());
    dest.writeInt(score());
    dest.writeInt(checked());
    dest.writeInt(finished());
    dest.writeLong(finishedTime());
    dest.writeLong(endTime());
    dest.writeString(title());
    dest.writeString(workId());
  }
  
  @Override
  public int describeContents() {
    return 0;
  }
}
