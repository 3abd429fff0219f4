/*
 * Reports whether external storage is mounted with read/write access. Read-only and every other
 * state return false.
 */
package com.calmera.be.bigs.util;

import android.os.Environment;

public class SdcardUtil {

    /**
     * 判断sdcard是否被挂载
     */
    public static boolean hasSdcard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
}
