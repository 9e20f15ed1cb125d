package unnamed;

import com.garrolix.libs.android.common.activity.FileLibraryActivity;

import java.util.ArrayList;

/**
 * Shows a freshly loaded file list on the file library (kind 0) and ends the refresh spinner.
 */
public final class FileListUpdater implements Runnable {
    public final FileLibraryActivity activity;
    public final ArrayList<FileItem> files;
    public final int kind;

    public FileListUpdater(FileLibraryActivity activity, ArrayList<FileItem> files, int kind) {
        this.activity = activity;
        this.files = files;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.refreshLayout.setRefreshing(false);
        activity.setFileList(files);
    }
}
