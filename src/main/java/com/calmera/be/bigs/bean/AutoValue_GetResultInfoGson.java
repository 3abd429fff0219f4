/*
 * Makes GetResultInfoGson values Parcelable for passing through an Android Parcel. writeToParcel
 * writes the work, the question list, the user and the status, and CREATOR reads them back in
 * exactly that order to rebuild the value. The two sequences must stay aligned, because a parcel
 * carries no field names.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_GetResultInfoGson extends $AutoValue_GetResultInfoGson {

    public static final Parcelable.Creator<AutoValue_GetResultInfoGson> CREATOR
            = new Parcelable.Creator<AutoValue_GetResultInfoGson>() {
        @Override public AutoValue_GetResultInfoGson createFromParcel(Parcel in) {
            // The question list is read with the GetresultinfoquestionListItem class loader, and
            // the two nested objects are read with their own class loaders.
            return new AutoValue_GetResultInfoGson(
                    (Getresultinfowork) in.readParcelable(Getresultinfowork.class.getClassLoader()),
                    in.readArrayList(GetresultinfoquestionListItem.class.getClassLoader()),
                    (Getresultinfouser) in.readParcelable(Getresultinfouser.class.getClassLoader()),
                    in.readString());
        }

        @Override public AutoValue_GetResultInfoGson[] newArray(int size) {
            return new AutoValue_GetResultInfoGson[size];
        }
    };

  AutoValue_GetResultInfoGson(
      final Getresultinfowork getresultinfowork,
      final List<GetresultinfoquestionListItem> getresultinfoquestionList,
      final Getresultinfouser getresultinfouser,
      final String status) {
    super(getresultinfowork, getresultinfoquestionList, getresultinfouser, status);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeParcelable(getresultinfowork(), flags);
      // writeList pairs with the readArrayList call in CREATOR, which restores the elements.
      dest.writeList(getresultinfoquestionList());
      dest.writeParcelable(getresultinfouser(), flags);
      dest.writeString(status());
  }

    @Override public int describeContents() {
        return 0;
    }
}
