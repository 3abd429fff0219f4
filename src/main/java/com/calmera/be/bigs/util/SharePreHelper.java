package com.calmera.be.bigs.util;

import android.content.Context;

/**
 * SPHelper over the one file FILE_NAME (e.g. the last "userName" typed at login).
 */
public class SharePreHelper {

    public static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object object) {
        SPHelper.put(FILE_NAME, context, key, object);
    }

    public static Object get(Context context, String key, Object defaultObject) {
        return SPHelper.get(FILE_NAME, context, key, defaultObject);
    }

    public static boolean contains(Context context, String key) {
        return SPHelper.contains(FILE_NAME, context, key);
    }
}
