/*
 * Immutable profile record with name, icon, address and phone strings and a birthday, each mapped
 * to a JSON key of the same name.
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ChildInfo {
    @SerializedName("name") public abstract String name();

    @SerializedName("icon") public abstract String icon();

    @SerializedName("address") public abstract String address();

    @SerializedName("phone") public abstract String phone();

    /**
     * birthday is held as a long number, not as a date string.
     */
    @SerializedName("birthday") public abstract long birthday();

    public static TypeAdapter<ChildInfo> typeAdapter(Gson gson) {
        return new AutoValue_ChildInfo.GsonTypeAdapter(gson);
    }
}
