/*
 * Parcels the content value type, which holds an int type code, several media and text strings,
 * and a nested list of question-list items. writeToParcel writes the int first, then three
 * strings, the list, and six more strings. CREATOR's createFromParcel reads them in that same
 * order and passes them straight to the constructor, whose parameters follow the same order.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Loadanswercontent extends $AutoValue_Loadanswercontent {
    AutoValue_Loadanswercontent(
            int type,
            String imgTop,
            String questionid,
            String video,
            List<LoadanswerQListItem> loadanswerQList,
            String title,
            String audioText,
            String text,
            String audio,
            String imgLeft,
            String imgRight) {
        super(type, imgTop, questionid, video, loadanswerQList, title, audioText, text, audio, imgLeft, imgRight);
    }

    public static final Parcelable.Creator<AutoValue_Loadanswercontent> CREATOR
            = new Parcelable.Creator<AutoValue_Loadanswercontent>() {
        @Override
        public AutoValue_Loadanswercontent createFromParcel(Parcel in) {
            // These are eleven reads in write order: the int comes first and the list fifth, and
            // every string is matched by position alone. A new field therefore needs its write and
            // its read placed at the same position in both methods.
            return new AutoValue_Loadanswercontent(
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readArrayList(LoadanswerQListItem.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString()

            );
        }

        @Override
        public AutoValue_Loadanswercontent[] newArray(int size) {
            return new AutoValue_Loadanswercontent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type());
        dest.writeString(imgTop());
        dest.writeString(questionid());
        dest.writeString(video());
        // writeList records each element by its runtime type, and the matching readArrayList uses
        // LoadanswerQListItem's class loader to rebuild those elements.
        dest.writeList(loadanswerQList());
        dest.writeString(title());
        dest.writeString(audioText());
        dest.writeString(text());
        dest.writeString(audio());
        dest.writeString(imgLeft());
        dest.writeString(imgRight());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
