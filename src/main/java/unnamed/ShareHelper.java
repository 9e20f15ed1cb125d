package unnamed;

import android.app.Activity;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.obvonor.tools.ISApp;
import com.obvonor.tools.R;

import java.io.File;
import java.util.HashMap;

/**
 * Shares a file to a chat app through its sign-in plug-in (platform 1 WeChat, 2 QQ), as a file
 * the app can read through the app's FileProvider.
 */
public class ShareHelper {

    public final ISApp app;

    public ShareHelper(ISApp app) {
        this.app = app;
    }

    /**
     * Does nothing when that platform's plug-in is not set up.
     */
    public void share(Activity activity, int platform, File file, String content) {
        AccountLoginManager manager = AccountLoginManager.getInstance();
        LoginPlugin plugin = platform == 1 ? manager.wxPlugin : manager.qqPlugin;
        if (plugin == null) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(app, app.getString(R.string.file_provider_authorities), file);
        HashMap params = new HashMap();
        params.put("SHARE_TYPE", 5);
        params.put("SHARE_TITLE", file.getName());
        params.put("SHARE_CONTENT", content);
        params.put("SHARE_FILE_URI", uri);
        plugin.share(activity, params);
    }
}
