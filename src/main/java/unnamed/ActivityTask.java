package unnamed;

import android.content.Intent;

import com.garrolix.libs.android.common.R;
import com.garrolix.libs.android.common.activity.FileLibraryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The file library's small jobs, by kind. In the background: 0 inverts the selection, 1 selects
 * every allowed file. On the UI thread: 2 shows the selection count, 6 the empty-library tip,
 * 7-10 the import sources (a file manager, the photo picker, the system document picker, the
 * upload page of the web file server).
 */
public final class ActivityTask implements Runnable {
    public final FileLibraryActivity activity;
    public final int kind;

    public ActivityTask(FileLibraryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        FileLibraryActivity activity = this.activity;
        switch (kind) {
            case 0:
            case 1: {
                List<FileItem> selected = activity.selectedAdapter.items;
                ArrayList<FileItem> chosen = new ArrayList<>();
                for (FileItem item : new ArrayList<>(activity.gridAdapter.items)) {
                    // Invert keeps the unselected ones; select-all keeps every allowed file.
                    if (activity.isAllowedFile(item.file.getName()) && (kind == 1 || !selected.contains(item))) {
                        chosen.add(item);
                    }
                }
                activity.runOnUi(() -> {
                    selected.clear();
                    selected.addAll(chosen);
                    activity.selectedAdapter.notifyDataSetChanged();
                    activity.gridAdapter.notifyDataSetChanged();
                    activity.listAdapter.notifyDataSetChanged();
                    activity.selectedView.setVisibility(chosen.size() > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
                    activity.hideLoading();
                    new ActivityTask(activity, 2).run();
                });
                return;
            }
            case 2: {
                int count = activity.selectedAdapter.items.size();
                String text = activity.getString(R.string.lib_common_yx) + " " + count
                        + (activity.maxFiles > 0 ? "/" + activity.maxFiles : "");
                activity.selectedInfoView.setText(text);
                return;
            }
            case 6:
                activity.showTip(activity.getString(R.string.lib_common_djxmdrwj));
                return;
            case 7:
                activity.pickFiles("*/*");
                return;
            case 8:
                if (activity.pickImagesLauncher != null) {
                    activity.pickImagesLauncher.launch("image/*");
                } else {
                    activity.pickFiles("image/*");
                }
                return;
            case 9: {
                // The system document picker; its result comes back as request 102.
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                try {
                    activity.startActivityForResult(intent, 102);
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.showTip(activity.getString(R.string.lib_common_xcwaz) + e.getMessage());
                }
                return;
            }
            case 10:
                activity.startWebServer(activity.rootPath);
                return;
            default:
        }
    }
}
