/*
 * Parcels the leaf of the class-list tree, a class entry with string fields classId, subject,
 * classIcon and res and int fields type, changeTime, locked and score, and rebuilds it through
 * CREATOR.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ClassListJson_UnitListBean_PartListBean_ClassListBean extends $AutoValue_ClassListJson_UnitListBean_PartListBean_ClassListBean {

    /**
     * Strings and ints are mixed in this exact order, and both parcel methods below follow it.
     */
    AutoValue_ClassListJson_UnitListBean_PartListBean_ClassListBean(String classId, String subject, int type, String classIcon, String res, int changeTime, int locked, int score) {
        super(classId, subject, type, classIcon, res, changeTime, locked, score);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.classId());
        dest.writeString(this.subject());
        dest.writeInt(this.type());
        dest.writeString(this.classIcon());
        dest.writeString(this.res());
        dest.writeInt(this.changeTime());
        dest.writeInt(this.locked());
        dest.writeInt(this.score());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_ClassListJson_UnitListBean_PartListBean_ClassListBean> CREATOR = new Parcelable.Creator<AutoValue_ClassListJson_UnitListBean_PartListBean_ClassListBean>() {
        @Override
        public AutoValue_ClassListJson_UnitListBean_PartListBean_ClassListBean createFromParcel(Parcel in) {
            // The reads must mirror the writes: string, string, int, string, string, int, int,
            // int. writeString and writeInt add no type tags, so reading an int where a string was
            // written would shift every field after it.
            return new AutoValue_ClassListJson_UnitListBean_PartListBean_ClassListBean(in.readString(), in.readString(), in.readInt(), in.readString(), in.readString(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public AutoValue_ClassListJson_UnitListBean_PartListBean_ClassListBean[] newArray(int size) {
            return new AutoValue_ClassListJson_UnitListBean_PartListBean_ClassListBean[size];
        }
    };
}
