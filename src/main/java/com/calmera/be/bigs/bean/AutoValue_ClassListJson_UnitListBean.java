/*
 * Parcels one unit of the class-list tree, its id, main title, subtitle and list of part beans,
 * and restores it through CREATOR.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ClassListJson_UnitListBean extends $AutoValue_ClassListJson_UnitListBean {

    AutoValue_ClassListJson_UnitListBean(String unitId, String mainTitle, String subTitle, List<ClassListJson.UnitListBean.PartListBean> partList) {
        super(unitId, mainTitle, subTitle, partList);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.unitId());
        dest.writeString(this.mainTitle());
        dest.writeString(this.subTitle());
        // The part list is written after the three strings, so createFromParcel must read it last
        // as well.
        dest.writeList(this.partList());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_ClassListJson_UnitListBean> CREATOR = new Parcelable.Creator<AutoValue_ClassListJson_UnitListBean>() {
        @Override
        public AutoValue_ClassListJson_UnitListBean createFromParcel(Parcel in) {
            // Reads three strings and then the list, in write order, loading list elements through
            // the PartListBean class loader.
            return new AutoValue_ClassListJson_UnitListBean(in.readString(), in.readString(), in.readString(), in.readArrayList(ClassListJson.UnitListBean.PartListBean.class.getClassLoader()));
        }

        @Override
        public AutoValue_ClassListJson_UnitListBean[] newArray(int size) {
            return new AutoValue_ClassListJson_UnitListBean[size];
        }
    };
}
