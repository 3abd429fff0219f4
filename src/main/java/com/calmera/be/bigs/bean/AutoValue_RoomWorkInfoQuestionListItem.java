/*
 * Makes RoomWorkInfoQuestionListItem values Parcelable so they can be placed in an Android Parcel
 * and rebuilt later. writeToParcel writes the five members in a fixed order, and CREATOR reads
 * them back in exactly that order: int, list, string, int, string. The two sides must change
 * together.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_RoomWorkInfoQuestionListItem extends $AutoValue_RoomWorkInfoQuestionListItem {
    /**
     * Android locates this static CREATOR field by name. Java evaluates constructor arguments left
     * to right, so the read calls below run in their written order and must match writeToParcel.
     */
    public static final Parcelable.Creator<AutoValue_RoomWorkInfoQuestionListItem> CREATOR = new Parcelable.Creator<AutoValue_RoomWorkInfoQuestionListItem>() {
        @Override
        public AutoValue_RoomWorkInfoQuestionListItem createFromParcel(Parcel in) {
            return new AutoValue_RoomWorkInfoQuestionListItem(
                    in.readInt(),
                    in.readArrayList(String.class.getClassLoader()),
                    in.readString(),
                    in.readInt(),
                    in.readString());
        }
        @Override
        public AutoValue_RoomWorkInfoQuestionListItem[] newArray(int size) {
            return new AutoValue_RoomWorkInfoQuestionListItem[size];
        }
    };

    /**
     * The argument order questionId, answer lists, tag, type, title is the order both parcel
     * methods follow.
     */
    AutoValue_RoomWorkInfoQuestionListItem(
            int questionId,
            List<List<List<String>>> roomWorkInfoAnswer,
            String tag,
            int type,
            String title) {
        super(questionId, roomWorkInfoAnswer, tag, type, title);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(questionId());
        dest.writeList(roomWorkInfoAnswer());
        dest.writeString(tag());
        dest.writeInt(type());
        dest.writeString(title());
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
