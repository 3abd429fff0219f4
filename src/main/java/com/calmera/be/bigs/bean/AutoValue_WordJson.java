/*
 * Makes a word-lesson record Parcelable: nine strings followed by a list of WordJson.ContentBean
 * entries. writeToParcel stores them in a fixed order, and CREATOR reads them back in that same
 * order, relying on Java's left-to-right argument evaluation.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_WordJson extends $AutoValue_WordJson {
  
  public static final Parcelable.Creator<AutoValue_WordJson> CREATOR = new Parcelable.Creator<AutoValue_WordJson>() {
    @Override
    public AutoValue_WordJson createFromParcel(final Parcel in) {
      // readArrayList needs a class loader that can see ContentBean, so it can find each element's
      // Parcelable creator. A list written as null by writeList comes back as null.
      return new AutoValue_WordJson(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readArrayList(WordJson.ContentBean.class.getClassLoader()));
    }
    
    @Override
    public AutoValue_WordJson[] newArray(final int size) {
      return new AutoValue_WordJson[size];
    }
  };
  
  AutoValue_WordJson(
      final String ClassId,
      final String Type,
      final String Type_Slave,
      final String Title,
      final String Title_CN,
      final String Img,
      final String Mp3,
      final String Sup,
      final String Que,
      final List<WordJson.ContentBean> Content) {
    super(ClassId, Type, Type_Slave, Title, Title_CN, Img, Mp3, Sup, Que, Content);
  }
  
  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeString(ClassId());
    dest.writeString(Type());
    dest.writeString(Type_Slave());
    dest.writeString(Title());
    dest.writeString(Title_CN());
    dest.writeString(Img());
    dest.writeString(Mp3());
    dest.writeString(Sup());
    dest.writeString(Que());
    // writeList records each element together with its type, so every ContentBean entry is stored
    // through its own writeToParcel, and the list must be written last to match the read order.
    dest.writeList(Content());
  }
  
  @Override
  public int describeContents() {
    return 0;
  }
}
