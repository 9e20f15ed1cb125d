/*
 * Deep search walks a folder tree on a background executor, gathering matching files into one
 * combined folder plus one folder per directory that holds a match, then hands the list to the
 * activity through runOnUi. application and activity start null and must both be set before
 * deepSearch is called.
 */
package unnamed;

import com.garrolix.libs.android.common.R;
import com.garrolix.libs.android.common.imagepicker.activity.AlbumPickerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Finds the album picker's media: the media store scan (TaskRunnable kind 25), or a deep search
 * that walks a storage folder for files of the asked extensions, grouped by folder.
 */
public final class MediaScanner {
    public AppContext application = null;
    public AlbumPickerActivity activity = null;

    public void deepSearch(String rootPath, String[] extensions, String[] excludePaths) {
        activity.showLoading();
        TaskExecutor.execute(() -> {
            FolderInfo all = new FolderInfo();
            all.name = application.getString(R.string.lib_common_qb);
            // Keyed by absolute directory path; insertion order keeps folders in the order the
            // walk first finds a match in them.
            LinkedHashMap<String, FolderInfo> folders = new LinkedHashMap<>();
            walk(new File(rootPath), extensions, excludePaths, all, folders);
            ArrayList<FolderInfo> list = new ArrayList<>();
            // The combined folder always comes first, ahead of the per-directory folders.
            list.add(all);
            list.addAll(folders.values());
            activity.runOnUi(new AlbumUpdateTask(activity, list, 1));
            activity.hideProgress();
        });
    }

    public static void walk(File dir, String[] extensions, String[] excludePaths, FolderInfo all,
                            LinkedHashMap<String, FolderInfo> folders) {
        // A prefix match on the absolute path, so excluding /sdcard/Android skips
        // /sdcard/Android/data and everything below it.
        if (excludePaths != null) {
            for (String exclude : excludePaths) {
                if (dir.getAbsolutePath().startsWith(exclude)) {
                    return;
                }
            }
        }
        File[] children = dir.listFiles();
        // listFiles gives null for an unreadable path or a non-directory, so such a root leaves
        // every folder empty.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                walk(child, extensions, excludePaths, all, folders);
            } else if (matches(child.getName(), extensions)) {
                FileItem item = FileItem.of(child);
                FolderInfo folder = folders.get(dir.getAbsolutePath());
                // The first match in a directory creates that directory's folder and becomes its
                // cover; the first match anywhere also covers the combined folder.
                if (folder == null) {
                    folder = new FolderInfo();
                    folder.name = dir.getName();
                    folder.coverUri = item.uri;
                    folders.put(dir.getAbsolutePath(), folder);
                }
                if (all.coverUri == null) {
                    all.coverUri = item.uri;
                }
                folder.items.add(item);
                all.items.add(item);
            }
        }
    }

    /** No extensions means every file; else the name ends with one of them (any case, dot or not). */
    public static boolean matches(String name, String[] extensions) {
        if (extensions == null || extensions.length == 0) {
            return true;
        }
        String lower = name.toLowerCase(Locale.ENGLISH);
        for (String ext : extensions) {
            // For example, extensions {"MP4"} match "clip.mp4", and "mp4" without a dot would also
            // match "clipmp4".
            if (lower.endsWith(ext.toLowerCase(Locale.ENGLISH))) {
                return true;
            }
        }
        return false;
    }
}
