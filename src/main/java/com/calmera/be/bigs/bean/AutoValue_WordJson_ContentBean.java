/*
 * Makes an eight-string word entry Parcelable, storing word, mp3, explain, Cn, Img, eg, eg_cn and
 * eg_mp3 in that order and reading them back in the same order through CREATOR. It is the element
 * type of the Content list that the word record parcels.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WordJson_ContentBean extends $AutoValue_WordJson_ContentBean {
  
  public static final Parcelable.Creator<AutoValue_WordJson_ContentBean> CREATOR = new Parcelable.Creator<AutoValue_WordJson_ContentBean>() {
    @Override
    public AutoValue_WordJson_ContentBean createFromParcel(final Parcel in) {
      // All eight reads are strings mapped by position, so this sequence must match writeToParcel
      // exactly; a swap would compile and silently mix up fields.
      return new AutoValue_WordJson_ContentBean(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }
    
    @Override
    public AutoValue_WordJson_ContentBean[] newArray(final int size) {
      return new AutoValue_WordJson_ContentBean[size];
    }
  };
  
  AutoValue_WordJson_ContentBean(
      final String word,
      final String mp3,
      final String explain,
      final String Cn,
      final String Img,
      final String eg,
      final String eg_cn,
      final String eg_mp3) {
    super(word, mp3, explain, Cn, Img, eg, eg_cn, eg_mp3);
  }
  
  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeString(word());
    dest.writeString(mp3());
    dest.writeString(explain());
    dest.writeString(Cn());
    dest.writeString(Img());
    dest.writeString(eg());
    dest.writeString(eg_cn());
    dest.writeString(eg_mp3());
  }
  
  @Override
  public int describeContents() {
    return 0;
  }
}
