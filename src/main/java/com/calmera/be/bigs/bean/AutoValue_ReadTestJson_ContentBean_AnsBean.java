/*
 * Makes the AnsBean elements of ReadTestJson.ContentBean's Ans list Parcelable: writeToParcel
 * writes four strings (En, Cn, Img, Mp3) in that order, and CREATOR reads four strings back in the
 * same order.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ReadTestJson_ContentBean_AnsBean extends $AutoValue_ReadTestJson_ContentBean_AnsBean {
  AutoValue_ReadTestJson_ContentBean_AnsBean(
      String En,
      String Cn,
      String Img,
      String Mp3) {
    super(En, Cn, Img, Mp3);
  }

  public static final Parcelable.Creator<AutoValue_ReadTestJson_ContentBean_AnsBean> CREATOR
      = new Parcelable.Creator<AutoValue_ReadTestJson_ContentBean_AnsBean>() {
    @Override
    public AutoValue_ReadTestJson_ContentBean_AnsBean createFromParcel(Parcel in) {
      return new AutoValue_ReadTestJson_ContentBean_AnsBean(
        in.readString(),
        in.readString(),
        in.readString(),
        in.readString());
    }

    @Override
    public AutoValue_ReadTestJson_ContentBean_AnsBean[] newArray(int size) {
      return new AutoValue_ReadTestJson_ContentBean_AnsBean[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // No presence markers are written here, since Parcel.writeString records null itself. A new
    // field needs a matching readString at the same position.
    dest.writeString(En());
    dest.writeString(Cn());
    dest.writeString(Img());
    dest.writeString(Mp3());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
