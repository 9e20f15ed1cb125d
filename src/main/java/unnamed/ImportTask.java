package unnamed;

import android.net.Uri;

import com.garrolix.libs.android.common.activity.FileLibraryActivity;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Imports into the file library in the background, then lists its folder again: kind 0 content
 * URIs (the photo picker's), kind 1 files.
 */
public final class ImportTask implements Runnable {
    public final FileLibraryActivity activity;
    public final Set<?> sources;
    public final int kind;

    public ImportTask(FileLibraryActivity activity, Set<?> sources, int kind) {
        this.activity = activity;
        this.sources = sources;
        this.kind = kind;
    }

    @Override
    public void run() {
        HashSet<Uri> uris = new HashSet<>();
        for (Object source : sources) {
            uris.add(kind == 1 ? Uri.fromFile((File) source) : (Uri) source);
        }
        activity.importFiles(uris);
        activity.fileLoader.loadFiles(activity.rootPath);
        activity.hideProgress();
    }
}
