package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Folders of the app's own files.
 */
public final class StorageDirs {

    /**
     * Where content that has no file of its own is copied for opening (the uri file cache).
     */
    public static File getCacheDir(Context context) {
        return AppUtils2.getUriFileCacheDir(context);
    }
}
