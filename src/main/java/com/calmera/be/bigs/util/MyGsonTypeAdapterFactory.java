/*
 * Supplies the auto-value-gson TypeAdapterFactory for this annotated class, for registration on a
 * Gson builder so that AutoValue models can be read and written.
 */
package com.calmera.be.bigs.util;

import com.google.gson.TypeAdapterFactory;
import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory;

@GsonTypeAdapterFactory
public abstract class MyGsonTypeAdapterFactory implements TypeAdapterFactory {
    public static TypeAdapterFactory create() {
        return new AutoValueGson_MyGsonTypeAdapterFactory();
    }
}
