package unnamed;

import com.garrolix.libs.android.common.activity.FileLibraryActivity;

/**
 * A row change the file library posts while its list is laying out: kinds 0 and 2 refresh the
 * grid's row, 1 and 3 the list's.
 */
public final class ItemChangeTask implements Runnable {
    public final FileLibraryActivity activity;
    public final int index;
    public final int kind;

    public ItemChangeTask(FileLibraryActivity activity, int index, int kind) {
        this.activity = activity;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0 || kind == 2) {
            activity.gridAdapter.notifyItemChanged(index);
        } else {
            activity.listAdapter.notifyItemChanged(index);
        }
    }
}
