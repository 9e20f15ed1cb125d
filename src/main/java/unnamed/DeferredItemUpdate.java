package unnamed;

import com.garrolix.libs.android.common.imagepicker.activity.AlbumPickerActivity;

/**
 * A row change the album picker posts while its list is laying out: kinds 0 and 2 refresh the
 * grid's row, 1 and 3 the list's.
 */
public final class DeferredItemUpdate implements Runnable {
    public final AlbumPickerActivity activity;
    public final int index;
    public final int kind;

    public DeferredItemUpdate(AlbumPickerActivity activity, int index, int kind) {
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
