/*
 * Declares no properties, so its generated Gson adapter produces a value object that keeps no data
 * from the JSON it reads.
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Getresultinfocontent {

    public static TypeAdapter<Getresultinfocontent> typeAdapter(Gson gson) {
        return new AutoValue_Getresultinfocontent.GsonTypeAdapter(gson);
    }
}
