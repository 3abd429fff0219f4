/*
 * Makes a three-string user value Parcelable. writeToParcel stores userId, userName and userIcon
 * in that order, and CREATOR reads them back in the same order into the constructor.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_UserItem extends $AutoValue_UserItem {
  
  public static final Parcelable.Creator<AutoValue_UserItem> CREATOR = new Parcelable.Creator<AutoValue_UserItem>() {
    @Override
    public AutoValue_UserItem createFromParcel(final Parcel in) {
      // Java evaluates arguments left to right, so the three reads line up with userId, userName
      // and userIcon; reordering either side would swap values silently.
      return new AutoValue_UserItem(in.readString(), in.readString(), in.readString());
    }
    
    @Override
    public AutoValue_UserItem[] newArray(final int size) {
      return new AutoValue_UserItem[size];
    }
  };
  
  AutoValue_UserItem(
      final String userId,
      final String userName,
      final String userIcon) {
    super(userId, userName, userIcon);
  }
  
  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeString(userId());
    dest.writeString(userName());
    dest.writeString(userIcon());
  }
  
  @Override
  public int describeContents() {
    return 0;
  }
}
