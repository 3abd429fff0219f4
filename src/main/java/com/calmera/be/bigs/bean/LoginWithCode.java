/*
 * Immutable value with a ticket, a status and an int userId, read from JSON keys that match the
 * method names. Neither string may be null.
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LoginWithCode {

    public static TypeAdapter<LoginWithCode> typeAdapter(Gson gson) {
        return new AutoValue_LoginWithCode.GsonTypeAdapter(gson);
    }

    public abstract String ticket();

    public abstract String status();

    public abstract int userId();
}
