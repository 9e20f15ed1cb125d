/*
 * Handles taps in the album picker's list dialogs. Each tap first closes the dialog and stops the
 * refresh indicator. Kind 0 deep-searches the chosen storage volume with the picker's extensions
 * and excluded paths. Kind 1 matches the tapped text against string resources to start a search or
 * open the system document chooser.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.garrolix.libs.android.common.R;
import com.garrolix.libs.android.common.imagepicker.activity.AlbumPickerActivity;

import java.util.ArrayList;

/**
 * The album picker's list dialogs. Kind 0: the storage volumes, the chosen one is deep-searched.
 * Kind 1: the pull-down options, by their text: deep search, the system file chooser, cancel.
 */
public final class DialogItemClickListener implements DialogInterface.OnClickListener {
    public final AlbumPickerActivity activity;
    public final ArrayList<?> entries;
    public final int kind;

    public DialogItemClickListener(AlbumPickerActivity activity, ArrayList<?> entries, int kind) {
        this.activity = activity;
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AlbumPickerActivity activity = this.activity;
        activity.refreshLayout.setRefreshing(false);
        if (kind == 0) {
            // which indexes entries directly, so entries must be in the same order as the dialog's
            // items.
            StorageEntry entry = (StorageEntry) entries.get(which);
            activity.scanner.deepSearch(entry.path, activity.extensions, activity.excludePaths);
            return;
        }
        // Options are matched by their text, so they must come from the same string resources. An
        // option matching neither, such as cancel, does nothing beyond the dismiss.
        String option = (String) entries.get(which);
        if (option.equals(activity.getString(R.string.lib_common_sdsswj))) {
            activity.loadStorageFolders();
        } else if (option.equals(activity.getString(R.string.lib_common_syxtwjxzq))) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            // Several files may be picked unless maxFiles is exactly 1.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, activity.maxFiles != 1);
            // If no app can handle the chooser, the exception is printed and a tip is shown.
            try {
                activity.startActivityForResult(intent, ActivityResultDispatcher.REQUEST_PICK);
            } catch (Exception e) {
                e.printStackTrace();
                activity.showTip(activity.getString(R.string.lib_common_zbdwj));
            }
        }
    }
}
