/*
 * Runnable that performs one of three actions on an ISOtherSettingActivity, chosen by mode when it
 * runs. Mode 0 adds up the sizes of several cache and storage folders and shows the formatted
 * total in a message, mode 1 refreshes vg_setting, and any other mode refreshes the switches.
 */
package unnamed;

import com.obvonor.tools.ISApp;
import com.obvonor.tools.activity.ISOtherSettingActivity;
import com.garrolix.libs.android.common.R;

import java.io.File;

public final class SettingsTask implements Runnable {

    /**
     * Read only in run; values other than 0 and 1 all fall to the default branch.
     */
    public final int mode;
    public final ISOtherSettingActivity activity;

    public SettingsTask(ISOtherSettingActivity settingsActivity, int mode) {
        this.mode = mode;
        this.activity = settingsActivity;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ISOtherSettingActivity settingsActivity = this.activity;
        switch (i) {
            case 0:
                // Add up the sizes of the cache folders and show the total
                // Missing folders are created first, so sizeOf always gets an existing directory,
                // counted as 0 when new.
                File file = new File(((ISApp) settingsActivity.app).getFilesDir().getAbsolutePath() + "/cover_cache");
                if (!file.exists()) {
                    file.mkdirs();
                }
                long coverSize = FileUtils.sizeOf(file);
                File metaCacheDir = new File(((ISApp) settingsActivity.app).getFilesDir().getAbsolutePath() + "/meta_cache");
                if (!metaCacheDir.exists()) {
                    metaCacheDir.mkdirs();
                }
                long metaTotal = FileUtils.sizeOf(metaCacheDir) + coverSize;
                // Each step adds the previous total, so imagesTotal ends up including cover_cache,
                // meta_cache, the storage directory and its imgs folder.
                long storageTotal = FileUtils.sizeOf(AppDirs.getStorageDir((ISApp) settingsActivity.app)) + metaTotal;
                File imagesDir = new File(AppDirs.getStorageDir((ISApp) settingsActivity.app).getAbsolutePath() + "/imgs");
                if (!imagesDir.exists()) {
                    imagesDir.mkdirs();
                }
                long imagesTotal = FileUtils.sizeOf(imagesDir) + storageTotal;
                // The extra directory is added last, and the sum goes through FileUtils.formatSize
                // into the string resource.
                String message = settingsActivity.getString(R.string.hcdx, new Object[]{FileUtils.formatSize(FileUtils.sizeOf(AppDirs.getExtraDir((ISApp) settingsActivity.app)) + imagesTotal)});
                String title = settingsActivity.getString(R.string.ion_ios_checkmark_circle_outline);
                // The message is handed to runOnUi, and the loading indicator is dismissed only
                // after all the sizes are computed.
                settingsActivity.runOnUi(new MessageItem(settingsActivity, title, message, 1, 0));
                settingsActivity.dismissLoading();
                return;
            case 1:
                settingsActivity.updateView(settingsActivity.vg_setting);
                return;
            default:
                // Any mode other than 0 and 1, for example 2, ends here.
                settingsActivity.refreshSwitches();
                return;
        }
    }

}
