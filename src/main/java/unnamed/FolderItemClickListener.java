package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.garrolix.libs.android.common.imagepicker.activity.AlbumPickerActivity;

/**
 * A tap on a folder of the album picker's folder panel (kind 0) shows that folder and closes the
 * panel.
 */
public final class FolderItemClickListener implements AdapterView.OnItemClickListener {
    public final AlbumPickerActivity activity;
    public final int kind;

    public FolderItemClickListener(AlbumPickerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.showFolder(activity.folderAdapter.folders.get(position));
        activity.hideFolderPanel();
    }
}
