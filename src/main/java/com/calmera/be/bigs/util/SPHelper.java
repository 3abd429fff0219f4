package com.calmera.be.bigs.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences helper over a named file, e.g. "USERID" or uid + "HOMEWORKRESULT" + workId.
 * The value type follows the object given (String, Integer, Boolean, Float, Long).
 */
public class SPHelper {

    public static void put(String fileName, Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSp(fileName, context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    /**
     * Reads key with the type of defaultObject, which is returned when the key is absent. Any
     * other default type gives null.
     */
    public static Object get(String fileName, Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSp(fileName, context);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return null;
    }

    public static boolean contains(String fileName, Context context, String key) {
        return getSp(fileName, context).contains(key);
    }

    /**
     * 清空文件中的所有数据
     */
    public static void clear(String fileName, Context context) {
        getSp(fileName, context).edit().clear().apply();
    }

    private static SharedPreferences getSp(String fileName, Context context) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
