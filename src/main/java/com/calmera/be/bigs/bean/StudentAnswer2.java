/*
 * Holds one student answer read by Gson, with the JSON key "0" mapped to value0. It writes itself
 * to and from a Parcel by hand.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentAnswer2 implements Parcelable {

    @SerializedName("0") @Nullable public String value0;
    @SerializedName("Text") @Nullable public String Text;
    @SerializedName("Img") @Nullable public List<String> Img;

    protected StudentAnswer2(Parcel in) {
        // Fields are read in the same order writeToParcel writes them: value0, Text, then Img.
        // Changing one order without the other shifts every value.
        value0 = in.readString();
        Text = in.readString();
        Img = in.createStringArrayList();
    }

    public static final Parcelable.Creator<StudentAnswer2> CREATOR = new Parcelable.Creator<StudentAnswer2>() {
        @Override
        public StudentAnswer2 createFromParcel(Parcel in) {
            return new StudentAnswer2(in);
        }

        @Override
        public StudentAnswer2[] newArray(int size) {
            return new StudentAnswer2[size];
        }
    };

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value0);
        dest.writeString(Text);
        dest.writeStringList(Img);
    }
}
