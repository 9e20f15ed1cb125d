package unnamed;

import com.garrolix.libs.android.common.imagepicker.activity.AlbumPickerActivity;

import java.util.ArrayList;

/**
 * Shows what the album picker found, on the UI thread. Kind 1: the folders of a scan (the first
 * holds everything and is shown). Kind 0: the items a search matched.
 */
public final class AlbumUpdateTask implements Runnable {
    public final AlbumPickerActivity activity;
    public final ArrayList<?> list;
    public final int kind;

    public AlbumUpdateTask(AlbumPickerActivity activity, ArrayList<?> list, int kind) {
        this.activity = activity;
        this.list = list;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        if (kind == 1) {
            ArrayList<FolderInfo> folders = (ArrayList<FolderInfo>) list;
            activity.refreshLayout.setRefreshing(false);
            activity.folderAdapter.folders = folders;
            activity.defaultFolder = folders.isEmpty() ? null : folders.get(0);
            activity.showFolder(activity.defaultFolder);
        } else {
            activity.setDisplayedItems((ArrayList<FileItem>) list);
        }
    }
}
