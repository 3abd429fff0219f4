/*
 * Makes a question content bean Parcelable. writeToParcel writes the two ints raw, each nullable
 * string behind a presence flag and qList with writeList, in constructor order, and CREATOR reads
 * the same sequence back to call the constructor, which hands everything to the superclass. The
 * two sides must stay in step: inserting or moving one write without the matching read shifts
 * every later value.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Content extends $AutoValue_Content {

    public static final Parcelable.Creator<AutoValue_Content> CREATOR
            = new Parcelable.Creator<AutoValue_Content>() {
        @Override
        public AutoValue_Content createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the order of these reads is the parcel
            // order: type, imgTop flag, questionid, video flag, qList, then six flagged strings.
            // For a null imgTop the writer stored only 1, so the condition fails and no string is
            // consumed.
            return new AutoValue_Content(
                    in.readInt(),
                    (in.readInt()==0) ? in.readString() : null,
                    in.readInt(),
                    (in.readInt()==0) ? in.readString() : null,
                    in.readArrayList(QListItem.class.getClassLoader()),
                    (in.readInt()==0) ? in.readString() : null,
                    (in.readInt()==0) ? in.readString() : null,
                    (in.readInt()==0) ? in.readString() : null,
                    (in.readInt()==0) ? in.readString() : null,
                    (in.readInt()==0) ? in.readString() : null,
                    (in.readInt()==0) ? in.readString() : null
            );
        }

        // Returns an array of nulls of the requested size, used when an array of these is read
        // from a parcel.
        @Override
        public AutoValue_Content[] newArray(int size) {
            return new AutoValue_Content[size];
        }
    };


    AutoValue_Content(
        final int type,
        final String imgTop,
        final int questionid,
        final String video,
        final List<QListItem> qList,
        final String title,
        final String audioText,
        final String text,
        final String audio,
        final String imgLeft,
        final String imgRight
    ) {
        super(type, imgTop, questionid, video, qList, title, audioText, text, audio, imgLeft, imgRight);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // type and questionid are plain ints and always present, so they take no flag.
        dest.writeInt(type());
        // Each nullable string is preceded by a flag: 1 for null with nothing after it, 0 when the
        // string follows. createFromParcel reads them back in this order.
        if (imgTop() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(imgTop());
        }
        dest.writeInt(questionid());
        if (video() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(video());
        }
        // A null qList is written as a null list and read back as null.
        dest.writeList(qList());
        if (title() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(title());
        }
        if (audioText() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(audioText());
        }
        if (text() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(text());
        }
        if (audio() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(audio());
        }
        if (imgLeft() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(imgLeft());
        }
        if (imgRight() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(imgRight());
        }
    }

    /**
     * No file descriptors are written, so 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
