package unnamed;

import com.garrolix.libs.android.common.activity.FileLibraryActivity;

import java.util.ArrayList;

/**
 * The file library's search: shows the files whose names hold the query (any case); an empty
 * query shows them all.
 */
public final class QueryListener implements SearchListener {
    public final FileLibraryActivity activity;

    public QueryListener(FileLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void submitText(String query) {
        showMessage(query);
        if (activity.searchView != null) {
            activity.searchView.clearFocus();
        }
    }

    @Override
    public void showMessage(String query) {
        ArrayList<FileItem> found = new ArrayList<>();
        String q = query == null ? "" : query.toLowerCase();
        for (FileItem item : activity.fileList) {
            if (item.file.getName().toLowerCase().contains(q)) {
                found.add(item);
            }
        }
        activity.setFileList(found);
    }
}
