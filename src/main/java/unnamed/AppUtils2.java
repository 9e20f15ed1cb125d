/*
 * Resolves and creates the app's working folders and builds output paths for resized images.
 * getBulkResizeDir chooses app-private storage or the public Downloads folder through
 * isUseInAppStorage, then makes sure the folder and a .nomedia marker exist. createTimestampedFile
 * puts a per-day subfolder under that folder and names the file from the input name, an optional
 * time suffix and an extension. Each folder helper creates missing folders on every call, so
 * callers can use the returned path right away.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;


import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.json.JSONObject;

public abstract class AppUtils2 {
    public static final int DEFAULT_VALUE = 0;

    public static File getImportsDir(Context context) {
        File dir = new File(context.getFilesDir().getAbsolutePath()+"/imports");
        if(!dir.exists()) {
                dir.mkdirs();
            }

        return dir;
    }

    public static String getBulkResizeDir(Context context) {
        String dir = null;
        if (isUseInAppStorage(context)) {
            dir = context.getFilesDir().getAbsolutePath() + "/bulk_image_resize";
        } else {
            dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/bulk_image_resize";
        }

        File file = new File(dir);
        if(!file.exists()) {
            file.mkdirs();
        }

        // The .nomedia marker keeps media scanners from indexing resized outputs. If creating it
        // fails, the error is only logged and the folder path is still returned.
        File noMedia = new File(dir + "/.nomedia");
        if(!noMedia.exists()) {
            try {
                noMedia.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return dir;
    }

    public static File getUriFileCacheDir(Context context) {
        File dir = new File(context.getFilesDir().getAbsolutePath()+"/uri_file_cache");
        if(!dir.exists()) {
                dir.mkdirs();
            }

        return dir;
    }

    public static boolean isUseInAppStorage(Context context) {
        // in-app storage is the default when no time is stored or from 2023-11-29 on, except on matched devices
        long storedTime = CacheStore.getInstance(context).getLong("pref_istt", -1L);
        // Both sides are yyyy-MM-dd strings, which sort like the dates they hold, so a lexical
        // result of at most zero means today is on or after the fixed cutoff. A missing stored
        // value (-1) or zero also selects in-app storage.
        boolean useInAppStorage = storedTime <= 0L || "2023-11-29".compareToIgnoreCase(StringUtils.formatDate("yyyy-MM-dd", new Date())) <= 0;
        // On the PC channel the default is false whatever the date. An explicitly stored
        // preference overrides either default.
        boolean defaultValue = !DeviceUtils.isPcChannel() ? useInAppStorage : false;
        return CacheStore.getInstance(context).getBoolean("PREF_KEY_USE_IN_APP_STORAGE", defaultValue);
    }

    public static File createTimestampedFile(Context context, String inputFileName, String output) {
        boolean appendTimestamp = CacheStore.getInstance(context).getBoolean("PREF_KEY_FILE_NAME_TIMESTAMP", Boolean.TRUE);
        // The output argument "jpg" becomes ".jpg", and ".png" is kept as it is. An empty output
        // falls back to the input file's own extension.
        String ext = StringUtils.isEmpty(output) ? FileUtils.getExtension(inputFileName) : (output.startsWith(".") ? output : ".".concat(output));

        // The input name must contain a dot. Otherwise lastIndexOf returns -1 and substring
        // throws. "photo.a.jpg" yields "photo.a".
        String name = inputFileName.substring(0, inputFileName.lastIndexOf("."));
        name = StringUtils.containsEmpty(new String[]{name}) ? name+"null": name;
        // The timestamp preference defaults to true. Because the suffix has only HHmmss precision,
        // inputs with the same name resized in the same second get the same output name.
        name = appendTimestamp ? HashUtils.builderOf(name, "_").append(StringUtils.formatDate("HHmmss", new Date())).toString(): name;
        name = name.concat(ext);

        // Outputs go into a yyyyMMdd subfolder, so each day's files are grouped together.
        String outputDirName = StringUtils.formatDate("yyyyMMdd", new Date());
        String outputDirPath = getBulkResizeDir(context);
        File outputDirLocal = new File(outputDirPath);
        if(!outputDirLocal.exists()) {
            outputDirLocal.mkdirs();
        }
        File outputDirFull = new File(HashUtils.appendToString(UrlBuilder.newBuilder(outputDirPath), File.separator, outputDirName));
        if(!outputDirFull.exists()) {
            outputDirFull.mkdirs();
        }

        return new File(outputDirFull.getAbsolutePath() + File.separator + name);
    }
}
