package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.garrolix.libs.android.common.activity.FileLibraryActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Ends the file library with the chosen files (kind 0): their paths as a JSON array in a file of
 * the cache dir, whose path is the KEY_SELECTED_FILES result (read by readSelectedFiles).
 */
public final class SubmitTask implements Runnable {
    public final FileLibraryActivity activity;
    public final List<FileItem> files;
    public final int kind;

    public SubmitTask(FileLibraryActivity activity, List<FileItem> files, int kind) {
        this.activity = activity;
        this.files = files;
        this.kind = kind;
    }

    @Override
    public void run() {
        JSONArray paths = new JSONArray();
        for (FileItem item : files) {
            paths.add(item.file.getAbsolutePath());
        }
        File result = new File(activity.getCacheDir(), "tmp_fla_" + System.currentTimeMillis() + ".js");
        FileUtils.writeBytes(paths.toJSONString().getBytes(StandardCharsets.UTF_8), result);
        activity.runOnUi(() -> {
            activity.hideLoading();
            Intent intent = new Intent();
            intent.putExtra("KEY_SELECTED_FILES", result.getAbsolutePath());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        });
    }
}
