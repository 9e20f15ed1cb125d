/*
 * A dialog confirmation for the file library, chosen by kind. Kind 0 deletes the selected files
 * and reloads the list. Kind 1 opens the system page for all-files access.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.garrolix.libs.android.common.activity.FileLibraryActivity;

import java.util.ArrayList;

/**
 * The file library's confirmations: kind 0 deletes the selected files, kind 1 opens the page where
 * the app may be given access to all files.
 */
public final class ConfirmAction implements DialogInterface.OnClickListener {
    public final FileLibraryActivity activity;
    public final int kind;

    public ConfirmAction(FileLibraryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            // The loop walks a copy, so deselectFile can change the adapter's list without
            // disturbing the iteration.
            for (FileItem item : new ArrayList<>(activity.selectedAdapter.items)) {
                // A file counts as gone if it was deleted or no longer exists; a file that fails
                // to delete stays selected.
                if (item.file.delete() || !item.file.exists()) {
                    activity.deselectFile(item);
                }
            }
            activity.onRefresh();
        } else if (kind == 1) {
            // Starting the settings page can throw, for example when no activity handles it; the
            // error is only printed.
            try {
                activity.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
