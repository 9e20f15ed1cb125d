package unnamed;

import com.obvonor.tools.ISApp;

import java.io.File;

/**
 * The app's cache folders that the settings screen counts: the internal cache (holding the
 * thumbnails) and the external one.
 */
public final class AppDirs {

    public static File getStorageDir(ISApp app) {
        return app.getCacheDir();
    }

    public static File getExtraDir(ISApp app) {
        return app.getExternalCacheDir();
    }
}
