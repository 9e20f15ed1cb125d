/*
 * Adds ads, statistics and plugin viewers to the file library. On resume, non-VIP users get a
 * banner and an ActionTask 4 posted 15 s later. showAdIfNeeded shows an interstitial and posts
 * another task 60 s later, and onPause removes whichever task adTask holds at that moment. Media
 * files open in AdMediaPlayerActivity, selectable text files open in AdTxtReaderActivity through
 * the txt viewer proxy, and the web server screen starts on port 8888. openFileLibrary is the
 * static entry point that launches this activity for a result.
 */
package com.garrolix.libs.android.plugins.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.garrolix.libs.android.common.activity.FileLibraryActivity;
import com.garrolix.libs.android.txtreader.ui.XgmTxtViewerActivityProxy;

import unnamed.AccountLoginManager;
import unnamed.ActionTask;
import unnamed.AdManager;
import unnamed.AppContext;
import unnamed.FileChooserHelper;
import unnamed.FileItem;
import unnamed.ResultHandler;
import unnamed.StatisticsManager;

public class AdFileLibraryActivity extends FileLibraryActivity {
    public static final int defaultMode;
    public final FileChooserHelper helper = new FileChooserHelper();
    /**
     * Most recently posted ad task; each post replaces it, so onPause cancels the latest one.
     */
    private ActionTask adTask;

    static {
        defaultMode = 0;
    }

    public static void showAdIfNeeded(AdFileLibraryActivity activity) {
        // Nothing is shown or scheduled once the activity has finished, or for VIP accounts.
        if (!activity.finished && !AccountLoginManager.isVip((AppContext) activity.getApplication())) {
            AdManager.getInstance().tryShowInterstitial(activity, false);
            activity.adTask = new ActionTask(4, activity);
            activity.adContainer.postDelayed(activity.adTask, 60L * 1000L);
        }
    }

    public static void openFileLibrary(Activity activity,
                                       String rootPath,
                                       String[] extensions,
                                       int requestMaxFiles,
                                       int requestCode) {
        // The prefix test ignores case, so with external storage at "/storage/emulated/0" a root
        // of "/Storage/Emulated/0/Docs" sets the permission flag.
        boolean needExternalStoragePermission = rootPath.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase());
        Intent intent = new Intent(activity, AdFileLibraryActivity.class);
        intent.putExtra("ROOT_PATH", rootPath);
        intent.putExtra("NEED_EXTERNAL_STORAGE_PERMISSION", needExternalStoragePermission);
        intent.putExtra("KEY_MODE", 1);
        intent.putExtra("KEY_EXTENTIONS", extensions);
        intent.putExtra("KEY_REQUEST_MAX_FILES", requestMaxFiles);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public final void onPause() {
        StatisticsManager.getInstance().onStop();
        this.adContainer.removeCallbacks(this.adTask);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        StatisticsManager.getInstance().onStart();
        if (!AccountLoginManager.isVip((AppContext) getApplication())) {
            AdManager.getInstance().showBanner(this.adContainer, this);
            this.adTask = new ActionTask(4, this);
            this.adContainer.postDelayed(this.adTask, 15L * 1000L);
        }
    }

    @Override
    public final ResultHandler getResultHandler() {
        return this.helper;
    }

    @Override
    public final void playMedia(FileItem fileItem) {
        AdMediaPlayerActivity.startPlayer(this, fileItem.file.getName(), fileItem.file.getAbsolutePath());
    }

    @Override
    public final boolean canSelect(FileItem fileItem) {
        // The class lookup checks whether the txt reader module is present; if it is missing, the
        // exception is printed and false marks the item as not selectable.
        try {
            Class.forName("com.garrolix.libs.android.txtreader.ui.AdXgmTxtViewerActivity");
            XgmTxtViewerActivityProxy.openTxtFile(this, fileItem.file.getAbsolutePath(), fileItem.file.getName(), AdTxtReaderActivity.class);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final void startWebServer(String rootPath) {
        Intent intent = new Intent(this, AdWebFileServerActivity.class);
        intent.putExtra("ROOT_PATH", rootPath);
        intent.putExtra("PORT", 8888);
        startActivity(intent);
    }
}
