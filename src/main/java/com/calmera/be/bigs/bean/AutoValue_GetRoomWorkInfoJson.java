/*
 * Makes GetRoomWorkInfoJson values Parcelable. writeToParcel writes the work object, the question
 * list and the status, and CREATOR reads the three back in that same order to call the
 * constructor. A parcel holds no field names, so both orders must change together.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_GetRoomWorkInfoJson extends $AutoValue_GetRoomWorkInfoJson {

    public static final Parcelable.Creator<AutoValue_GetRoomWorkInfoJson> CREATOR
            = new Parcelable.Creator<AutoValue_GetRoomWorkInfoJson>() {
        @Override public AutoValue_GetRoomWorkInfoJson createFromParcel(Parcel in) {
            // Each element of the question list is loaded with RoomWorkInfoQuestionListItem's
            // class loader.
            return new AutoValue_GetRoomWorkInfoJson(
                    (RoomWorkInfoWork) in.readParcelable(RoomWorkInfoWork.class.getClassLoader()),
                    in.readArrayList(RoomWorkInfoQuestionListItem.class.getClassLoader()),
                    in.readString());
        }

        @Override public AutoValue_GetRoomWorkInfoJson[] newArray(int size) {
            return new AutoValue_GetRoomWorkInfoJson[size];
        }
    };

    AutoValue_GetRoomWorkInfoJson(
        final RoomWorkInfoWork roomWorkInfoWork,
        final List<RoomWorkInfoQuestionListItem> roomWorkInfoQuestionList,
        final String status) {
        super(roomWorkInfoWork, roomWorkInfoQuestionList, status);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(roomWorkInfoWork(), flags);
        dest.writeList(roomWorkInfoQuestionList());
        dest.writeString(status());
    }

    @Override public int describeContents() {
        return 0;
    }
}
