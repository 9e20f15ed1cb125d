package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Folders of the app's own files.
 */
public final class StorageDirs {

    /**
     * Where files opened with or shared to the app are copied; created when missing.
     */
    public static String getImportDir(Context context) {
        File dir = new File(context.getFilesDir(), "import");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Where content that has no file of its own is copied for opening (the uri file cache).
     */
    public static File getCacheDir(Context context) {
        return AppUtils2.getUriFileCacheDir(context);
    }
}
