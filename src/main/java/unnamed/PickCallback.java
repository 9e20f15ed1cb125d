package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.activity.AdMediaMaterialLibrayActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Kind 1: the end of the material library's "done". The downloaded picks go back as the file
 * library's result does (KEY_SELECTED_FILES: a file holding the JSON array of their paths) and
 * the screen closes; a failed download is told and the screen stays.
 */
public final class PickCallback extends DownloadCallback {
    public final AdMediaMaterialLibrayActivity activity;
    public final int kind;

    public PickCallback(AdMediaMaterialLibrayActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFailure(int code, Object result, String message) {
        activity.hideProgress();
        activity.showDialog(activity.app.getString(R.string.lib_plugins_czcxcw), activity.getString(R.string.lib_plugins_wjxzsb),
                activity.app.getString(R.string.lib_common_qd), null);
    }

    @Override
    public void onSuccess(Object result) {
        JSONArray paths = new JSONArray();
        if (result != null) {
            for (Object item : (List) result) {
                paths.add(((MediaItem) item).localFile.getAbsolutePath());
            }
        }
        File file = new File(activity.getCacheDir(), "tmp_" + System.currentTimeMillis() + ".js");
        FileUtils.writeBytes(paths.toJSONString().getBytes(StandardCharsets.UTF_8), file);
        activity.hideProgress();
        Intent intent = new Intent();
        intent.putExtra("KEY_SELECTED_FILES", file.getAbsolutePath());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
