/*
 * Rebuilds the album picker's selection on a background thread, then applies it on the UI thread.
 * The selection is the list behind selectedAdapter, and gridAdapter holds the shown items. The new
 * list is swapped into the selection in one step inside runOnUi, and kind 1 then refreshes the
 * count label.
 */
package unnamed;

import android.view.View;

import com.garrolix.libs.android.common.R;
import com.garrolix.libs.android.common.imagepicker.activity.AlbumPickerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The album picker's selection jobs, by kind. In the background: 0 selects every shown item, 3
 * inverts the selection of the shown items. On the UI thread: 1 shows the selection count.
 */
public final class ActivityAction implements Runnable {
    public final AlbumPickerActivity activity;
    public final int kind;

    public ActivityAction(AlbumPickerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        AlbumPickerActivity activity = this.activity;
        if (kind == 1) {
            int count = activity.selectedAdapter.items.size();
            // Example: 3 selected with maxFiles 9 gives the label followed by " 3/9"; a maxFiles
            // of 0 or less leaves out the "/9" part.
            activity.selectedInfoView.setText(activity.getString(R.string.lib_common_yx) + " " + count
                    + (activity.maxFiles > 0 ? "/" + activity.maxFiles : ""));
            return;
        }
        List<FileItem> selected = activity.selectedAdapter.items;
        // This copy of the shown items keeps the background loops off the adapter's live list.
        ArrayList<FileItem> shown = new ArrayList<>(activity.gridAdapter.items);
        ArrayList<FileItem> chosen = new ArrayList<>();
        if (kind == 3) {
            // The selected items not shown stay selected.
            for (FileItem item : selected) {
                if (!shown.contains(item)) {
                    chosen.add(item);
                }
            }
        } else {
            // Kind 0 starts from the whole current selection, so it keeps items selected outside
            // the shown set and keeps their order.
            chosen.addAll(selected);
        }
        for (FileItem item : shown) {
            // Example: with A, B and C shown and A selected, kind 0 adds B and C to give A, B, C,
            // and kind 3 adds B and C to give B, C.
            if (kind == 0 ? !chosen.contains(item) : !selected.contains(item)) {
                chosen.add(item);
            }
        }
        activity.runOnUi(() -> {
            // The selection list changes only here, on the UI thread, before the adapters are
            // notified to redraw.
            selected.clear();
            selected.addAll(chosen);
            activity.selectedAdapter.notifyDataSetChanged();
            activity.gridAdapter.notifyDataSetChanged();
            activity.listAdapter.notifyDataSetChanged();
            activity.selectedView.setVisibility(chosen.isEmpty() ? View.GONE : View.VISIBLE);
            activity.hideLoading();
            // Kind 1 runs directly because this lambda is already on the UI thread.
            new ActivityAction(activity, 1).run();
        });
    }
}
