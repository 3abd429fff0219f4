/*
 * Nested immutable values: a name with its CityBean entries, each holding a name and a list of
 * area strings. No accessor has @SerializedName, so the generated Gson adapters read JSON keys
 * that match the method names, such as "name", "city" and "area".
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class LocationJson {
    public static TypeAdapter<LocationJson> TypeAdapter(Gson gson) {
        return new AutoValue_LocationJson.GsonTypeAdapter(gson);
    }

    public abstract String name();

    public abstract List<CityBean> city();

    @AutoValue
    public abstract static class CityBean {
        public static TypeAdapter<CityBean> TypeAdapter(Gson gson) {
            return new AutoValue_LocationJson_CityBean.GsonTypeAdapter(gson);
        }

        public abstract String name();

        public abstract List<String> area();

    }

}
