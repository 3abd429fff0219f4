/*
 * Parcels the question item: a question id, a nested Content object and three further strings.
 * writeToParcel and createFromParcel walk the fields in the same order, and the Content is written
 * and read as a nested Parcelable.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LoadanswerquestionsItem extends $AutoValue_LoadanswerquestionsItem {
    AutoValue_LoadanswerquestionsItem(
            String questionId,
            Content loadanswercontent,
            String description,
            String tag,
            String type) {
        super(questionId, loadanswercontent, description, tag, type);
    }

    public static final Parcelable.Creator<AutoValue_LoadanswerquestionsItem> CREATOR
            = new Parcelable.Creator<AutoValue_LoadanswerquestionsItem>() {
        @Override
        public AutoValue_LoadanswerquestionsItem createFromParcel(Parcel in) {
            // readParcelable needs Content's class loader to find the class of the nested object
            // that writeParcelable recorded. It yields null if null was written.
            return new AutoValue_LoadanswerquestionsItem(
                    in.readString(),
                    in.readParcelable(Content.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_LoadanswerquestionsItem[] newArray(int size) {
            return new AutoValue_LoadanswerquestionsItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(questionId());
        // The incoming flags are passed on so that the nested Content is written under the same
        // conditions as this item.
        dest.writeParcelable(loadanswercontent(), flags);
        dest.writeString(description());
        dest.writeString(tag());
        dest.writeString(type());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
