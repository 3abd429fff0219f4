/*
 * Immutable result of an account check that holds an int named used and a status string. Both use
 * keys of the same names through the adapter that typeAdapter returns.
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CheckAccountJson {

    public abstract int used();

    public abstract String status();

    public static TypeAdapter<CheckAccountJson> typeAdapter(Gson gson) {
        return new AutoValue_CheckAccountJson.GsonTypeAdapter(gson);
    }
}
