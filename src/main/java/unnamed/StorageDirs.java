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
}
