package unnamed;

import java.io.File;
import java.util.ArrayList;

/**
 * The file library's loader: lists every file under a folder (sub-folders included) in the
 * background, newest first, and hands the list to its screen (MultiTaskRunnable kind 4). Hidden
 * files (".nomedia"...) are listed only while the "include hidden files" setting is on.
 */
public final class FileScanner {
    public static final Object LOCK = new Object();

    public AppContext appContext = null;
    public Object owner = null;
    public static volatile boolean includeHidden = true;

    public void loadFiles(String rootPath) {
        includeHidden = CacheStore.getInstance(appContext).getBoolean("PREF_KEY_INCLUDE_HIDDEN_FILES", true);
        TaskExecutor.execute(new MultiTaskRunnable(4, this, new File(rootPath), new ArrayList<FileItem>()));
    }

    public static void collectFiles(File dir, ArrayList<FileItem> found) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (!includeHidden && child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                collectFiles(child, found);
            } else {
                found.add(FileItem.of(child));
            }
        }
    }
}
