/*
 * Parcels one part of a unit: its id, title, icon and nested class beans. Each level's writeList
 * hands its child beans to Parcel, so the whole ClassListJson tree is flattened level by level.
 * CREATOR rebuilds the part by reading the same fields in the same order.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ClassListJson_UnitListBean_PartListBean extends $AutoValue_ClassListJson_UnitListBean_PartListBean {

    AutoValue_ClassListJson_UnitListBean_PartListBean(String partId, String title, String partIcon, List<ClassListJson.UnitListBean.PartListBean.ClassListBean> classList) {
        super(partId, title, partIcon, classList);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.partId());
        dest.writeString(this.title());
        dest.writeString(this.partIcon());
        // The nested classList takes the final slot after the three strings; the reader must
        // consume it in that same position.
        dest.writeList(this.classList());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_ClassListJson_UnitListBean_PartListBean> CREATOR = new Parcelable.Creator<AutoValue_ClassListJson_UnitListBean_PartListBean>() {
        @Override
        public AutoValue_ClassListJson_UnitListBean_PartListBean createFromParcel(Parcel in) {
            // The ClassListBean class loader is passed so the list's elements can be resolved when
            // they are rebuilt.
            return new AutoValue_ClassListJson_UnitListBean_PartListBean(in.readString(), in.readString(), in.readString(), in.readArrayList(ClassListJson.UnitListBean.PartListBean.ClassListBean.class.getClassLoader()));
        }

        @Override
        public AutoValue_ClassListJson_UnitListBean_PartListBean[] newArray(int size) {
            return new AutoValue_ClassListJson_UnitListBean_PartListBean[size];
        }
    };
}
