/*
 * Holds the registration reply's status, ticket and userId, which Gson reads through the adapter
 * that typeAdapter returns.
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class RegisterJson {

    public static TypeAdapter<RegisterJson> typeAdapter(Gson gson) {
        return new AutoValue_RegisterJson.GsonTypeAdapter(gson);
    }

    public abstract String status();
    public abstract String ticket();
    public abstract int userId();
}
