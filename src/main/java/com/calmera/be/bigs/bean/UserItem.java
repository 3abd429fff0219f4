/*
 * One user with an id, a name and an icon, read from the snake_case keys user_id, user_name and
 * user_icon. Unlike in StudentListItem, the id here is a String, and the type is Parcelable.
 */
package com.calmera.be.bigs.bean;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class UserItem implements Parcelable {

    @SerializedName("user_id") public abstract String userId();
    @SerializedName("user_name") public abstract String userName();
    @SerializedName("user_icon") public abstract String userIcon();

    public static TypeAdapter<UserItem> typeAdapter(Gson gson) {
        return new $AutoValue_UserItem.GsonTypeAdapter(gson);
    }
}
