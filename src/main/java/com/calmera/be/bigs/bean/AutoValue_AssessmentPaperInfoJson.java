/*
 * Makes an assessment paper bean Parcelable so it can travel in a Parcel between Android
 * components. writeToParcel writes status, six flagged strings and three lists in a fixed order,
 * and CREATOR reads them back in exactly that order to rebuild the object through the superclass
 * constructor. A change to one side must be mirrored on the other, or every later value is read
 * from the wrong position.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_AssessmentPaperInfoJson extends $AutoValue_AssessmentPaperInfoJson {

    public static final Parcelable.Creator<AutoValue_AssessmentPaperInfoJson> CREATOR
            = new Parcelable.Creator<AutoValue_AssessmentPaperInfoJson>() {
        @Override
        public AutoValue_AssessmentPaperInfoJson createFromParcel(Parcel in) {
            // Each flagged string reads its int first: 0 means a string follows, any other value
            // yields null without reading further. Each list is read as an ArrayList using the
            // class loader of its element type so the beans inside can be recreated.
            return new AutoValue_AssessmentPaperInfoJson(
                    in.readString(),
                    (in.readInt()==0) ? in.readString() : null,
                    (in.readInt()==0) ? in.readString() : null,
                    (in.readInt()==0) ? in.readString() : null,
                    (in.readInt()==0) ? in.readString() : null,
                    (in.readInt()==0) ? in.readString() : null,
                    (in.readInt()==0) ? in.readString() : null,
                    in.readArrayList(SetListBean.class.getClassLoader()),
                    in.readArrayList(BookworkinfoquestionItem.class.getClassLoader()),
                    in.readArrayList(Content.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_AssessmentPaperInfoJson[] newArray(int size) {
            return new AutoValue_AssessmentPaperInfoJson[size];
        }
    };


    AutoValue_AssessmentPaperInfoJson(
        final String status,
        final String message,
        final String title,
        final String createdTime,
        final String author,
        final String description,
        final String res,
        final List<SetListBean> setList,
        final List<BookworkinfoquestionItem> questionList,
        final List<Content> questionContent
    ) {
        super(status, message, title, createdTime, author, description, res, setList, questionList, questionContent);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // status is required, so it has no null flag.
        dest.writeString(status());
        // Writes 1 alone for a null message, or 0 followed by the string; the same pattern repeats
        // for the five strings after it.
        if (message() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(message());
        }
        if (title() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(title());
        }
        if (createdTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(createdTime());
        }
        if (author() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(author());
        }
        if (description() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(description());
        }
        if (res() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(res());
        }
        // The three lists hold Parcelable beans; writeList handles a null list itself.
        dest.writeList(setList());
        dest.writeList(questionList());
        dest.writeList(questionContent());
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
