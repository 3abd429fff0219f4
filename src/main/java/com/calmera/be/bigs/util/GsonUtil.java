/*
 * Each method creates a fresh Gson instance, so the two calls share no state and need no setup.
 */
package com.calmera.be.bigs.util;

import com.google.gson.Gson;

/**
 * String[] ⇄ JSON array, e.g. {"a", ""} ⇄ ["a",""].
 */
public class GsonUtil {

    public static String arrayToJson(String[] array) {
        return new Gson().toJson(array);
    }

    public static String[] JsonToArray(String json) {
        return new Gson().fromJson(json, String[].class);
    }
}
