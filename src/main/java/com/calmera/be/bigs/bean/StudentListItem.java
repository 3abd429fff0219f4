/*
 * One student in a list, with an id, a name and an icon, and Parcelable for passing between
 * screens. Gson reads the quoted "808" in the sample's userId as the int 808.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class StudentListItem implements Parcelable {

    @SerializedName("userId") public abstract int userId();
    @SerializedName("userName") public abstract String userName();
    @SerializedName("userIcon") public abstract String userIcon();

    public static TypeAdapter<StudentListItem> typeAdapter(Gson gson) {
        return new $AutoValue_StudentListItem.GsonTypeAdapter(gson);
    }
}
