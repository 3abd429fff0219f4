/*
 * Makes an AverageScore value Parcelable by writing its double score and then its int level, and
 * rebuilding it by reading the two back in the same order.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AverageScore extends $AutoValue_AverageScore {
  public static final Parcelable.Creator<AutoValue_AverageScore> CREATOR
        = new Parcelable.Creator<AutoValue_AverageScore>() {
        @Override
        public AutoValue_AverageScore createFromParcel(Parcel in) {
            // The read order must match writeToParcel, double first and int second; swapping
            // either side would misread the data.
            return new AutoValue_AverageScore(
                in.readDouble(),
                in.readInt());
        }
        @Override
        public AutoValue_AverageScore[] newArray(int size) {
            return new AutoValue_AverageScore[size];
        }
    };

  AutoValue_AverageScore(
      double score,
      int level) {
    super(score, level);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeDouble(score());
    dest.writeInt(level());
  }

  @Override
  public int describeContents() {
    // Returns 0 because only a double and an int are written and no file descriptors are involved.
    return 0;
  }
}
