/*
 * Makes ReadTestJson.ContentBean values Android Parcelables. writeToParcel flattens the nine
 * fields in a fixed sequence, and CREATOR reads them back in that same sequence, so the two must
 * always change together.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ReadTestJson_ContentBean extends $AutoValue_ReadTestJson_ContentBean {
  AutoValue_ReadTestJson_ContentBean(
      String Type,
      String Que,
      String Cn,
      String Img,
      String Mp3,
      String Mp3text,
      int Right,
      String Choose,
      List<ReadTestJson.ContentBean.AnsBean> Ans) {
    super(Type, Que, Cn, Img, Mp3, Mp3text, Right, Choose, Ans);
  }

  public static final Parcelable.Creator<AutoValue_ReadTestJson_ContentBean> CREATOR
      = new Parcelable.Creator<AutoValue_ReadTestJson_ContentBean>() {
    @Override
    public AutoValue_ReadTestJson_ContentBean createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, which matches the write order. The Ans list is
      // rebuilt as an ArrayList, using AnsBean's class loader to resolve its element class.
      return new AutoValue_ReadTestJson_ContentBean(
        in.readString(),
        in.readString(),
        in.readString(),
        in.readString(),
        in.readString(),
        in.readString(),
        in.readInt(),
        in.readInt() == 0 ? in.readString() : (String) null,
        in.readArrayList(ReadTestJson.ContentBean.AnsBean.class.getClassLoader()));
    }

    @Override
    public AutoValue_ReadTestJson_ContentBean[] newArray(int size) {
      return new AutoValue_ReadTestJson_ContentBean[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(Type());
    dest.writeString(Que());
    dest.writeString(Cn());
    dest.writeString(Img());
    dest.writeString(Mp3());
    dest.writeString(Mp3text());
    dest.writeInt(Right());
    // Choose is the only field written with a presence marker: null writes 1 alone, and "B" writes
    // 0 followed by "B". The reader reads a string only after it sees 0.
    if (Choose() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(Choose());
    }
    dest.writeList(Ans());
  }

  @Override
  public int describeContents() {
    // Zero declares that the parcel holds no file descriptors.
    return 0;
  }
}
