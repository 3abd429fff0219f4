/*
 * Holds a generic reply: a status string, a score, an optional message and a used count. Only
 * message may be absent, and score or used default to 0 when missing.
 */
package com.calmera.be.bigs.bean;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Status {

    /*
     * 返回数据样式
     *	{
     "status": "200",
     "message": "return message and sent success!",
     "score":-1
     }
     */

    public abstract String status();

    public abstract int score();

    @Nullable
    public abstract String message();

    public abstract int used();

    public static TypeAdapter<Status> typeAdapter(Gson gson) {
        return new AutoValue_Status.GsonTypeAdapter(gson);
    }
}
