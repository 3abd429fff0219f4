/*
 * One set entry with its id and title, read by Gson under the setId and title keys. It is
 * Parcelable, so it can be put in a Bundle.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SetListBean implements Parcelable {

    @SerializedName("setId") public abstract int setId();
    @SerializedName("title") public abstract String title();

    public static TypeAdapter<SetListBean> typeAdapter(Gson gson) {
        return new $AutoValue_SetListBean.GsonTypeAdapter(gson);
    }
}
