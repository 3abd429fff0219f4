/*
 * Reads the installed app's version name and code from the PackageManager through getPackageInfo,
 * which gives null when the lookup of the app's own package fails.
 */
package com.calmera.be.bigs.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 版本信息 of the installed app.
 */
public class VersionUtil {

    /**
     * "Version" + versionName, e.g. "Version1.2"; callers replace the "Version" prefix.
     */
    public static String getVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        // If the lookup fails, the result is the bare prefix "Version" with an empty name.
        return "Version" + (info == null ? "" : info.versionName);
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // The version code falls back to 0 when the lookup fails.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
