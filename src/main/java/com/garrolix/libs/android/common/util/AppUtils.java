package com.garrolix.libs.android.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * App and media helpers.
 */
public final class AppUtils {

    /**
     * The installed version name, or "" when it can't be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Asks the media scanner to add the file, so galleries show it.
     */
    public static void scanFile(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
