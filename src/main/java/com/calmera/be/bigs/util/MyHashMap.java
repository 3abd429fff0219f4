package com.calmera.be.bigs.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A HashMap whose toString is the text StringUtil parses back: "{1=a;2=b}" for plain values, and
 * "{3~{1=a;2=b}!4~{1=c}}" when the values are maps (StringUtil.blankStringToMap).
 */
public class MyHashMap<K, V> extends HashMap<K, V> {

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{");
        Iterator<Map.Entry<K, V>> iterator = entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<K, V> entry = iterator.next();
            boolean isMap = entry.getValue() instanceof Map;
            builder.append(entry.getKey()).append(isMap ? "~" : "=").append(entry.getValue());
            if (iterator.hasNext()) {
                builder.append(isMap ? "!" : ";");
            }
        }
        return builder.append("}").toString();
    }
}
