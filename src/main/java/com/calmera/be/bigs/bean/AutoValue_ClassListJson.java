/*
 * Parcels a ClassListJson's status, bookId, availability and list of unit beans, and rebuilds it
 * through CREATOR in the same field order.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ClassListJson extends $AutoValue_ClassListJson {

    AutoValue_ClassListJson(String status, String bookId, int availability, List<ClassListJson.UnitListBean> classList) {
        super(status, bookId, availability, classList);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status());
        dest.writeString(this.bookId());
        dest.writeInt(this.availability());
        // writeList stores each element through Parcel's generic value writing, so every unit bean
        // must itself be something Parcel can write.
        dest.writeList(this.classList());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_ClassListJson> CREATOR = new Parcelable.Creator<AutoValue_ClassListJson>() {
        @Override
        public AutoValue_ClassListJson createFromParcel(Parcel in) {
            // The UnitListBean class loader lets Parcel find the element classes when it reads the
            // list back.
            return new AutoValue_ClassListJson(in.readString(), in.readString(), in.readInt(), in.readArrayList(ClassListJson.UnitListBean.class.getClassLoader()));
        }

        @Override
        public AutoValue_ClassListJson[] newArray(int size) {
            return new AutoValue_ClassListJson[size];
        }
    };
}
