/*
 * Immutable login result that is either read from JSON through the adapter from TypeAdapter or
 * assembled in code through builder().
 */
package com.calmera.be.bigs.bean;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LoginJson {

    public static TypeAdapter<LoginJson> TypeAdapter(Gson gson) {
        return new AutoValue_LoginJson.GsonTypeAdapter(gson);
    }


    public static Builder builder(){
        return  new AutoValue_LoginJson.Builder();
    }

    public abstract String status();

    /**
     * ticket and message may be null. status must be non-null, and userId is a primitive int.
     */
    @Nullable
    public abstract String ticket();

    @Nullable
    public abstract String message();

    public abstract int userId();

    /**
     * build() throws IllegalStateException if status or userId was never set. message and ticket
     * may be left unset, and then they stay null.
     */
    @AutoValue.Builder
    public abstract static class Builder{
        public abstract Builder message(String val);

        public abstract Builder status(String val);

        public abstract Builder userId(int val);

        public abstract Builder ticket(String val);


        public abstract LoginJson build();
    }

}
