package unnamed;

import com.garrolix.libs.android.common.R;
import com.garrolix.libs.android.common.activity.FileLibraryActivity;
import com.garrolix.libs.android.plugins.activity.AdComplaintActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.TreeSet;

/**
 * What a step's result is used for, by kind. Kind 5: an input dialog's text is the file library's
 * rename; the new name must be a plain file name that is not taken. Kind 1, a chain of uploads
 * (the complaint's screenshots): an uploaded file's address joins finished (item) and the next
 * file of remain (text) goes up (AdComplaintActivity.uploadImages); a failed one ends the chain
 * with a failure to the callback (file).
 */
public final class SplashHolder implements CompletionCallback {
    public final Object target;
    public final Object item;
    public final Object text;
    public final Object file;
    public final int kind;

    public SplashHolder(Object target, Object item, Object text, Object file, int kind) {
        this.target = target;
        this.item = item;
        this.text = text;
        this.file = file;
        this.kind = kind;
    }

    public void onInput(String input) {
        if (kind != 5) {
            return;
        }
        FileLibraryActivity activity = (FileLibraryActivity) target;
        FileItem fileItem = (FileItem) item;
        File oldFile = (File) file;
        String name = input == null ? "" : input.trim();
        if (name.isEmpty() || name.equals(text)) {
            return;
        }
        if (name.contains("/") || name.contains("\\") || name.equals(".") || name.equals("..")) {
            activity.showWarning(R.string.lib_common_wjmcbnbhtszf);
            return;
        }
        File newFile = new File(oldFile.getParentFile(), name);
        if (newFile.exists()) {
            activity.showWarning(R.string.lib_common_wjmycz);
            return;
        }
        if (oldFile.renameTo(newFile)) {
            fileItem.file = newFile;
            fileItem.filePath = newFile.getAbsolutePath();
            fileItem.name = name;
            activity.showTip(activity.getString(R.string.lib_common_xgcg));
            activity.gridAdapter.notifyDataSetChanged();
            activity.listAdapter.notifyDataSetChanged();
            activity.selectedAdapter.notifyDataSetChanged();
        } else {
            activity.showError(R.string.lib_common_xgsb);
        }
    }

    @Override
    public void onCompleted(Object result, boolean success) {
        CallbackTask callback = (CallbackTask) file;
        if (!success) {
            callback.onCompleted(null, false);
            return;
        }
        ((ArrayList) item).add(result);
        ((AdComplaintActivity) target).uploadImages((TreeSet) text, (ArrayList) item, callback);
    }
}
