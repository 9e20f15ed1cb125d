package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.garrolix.libs.android.common.imagepicker.activity.AlbumPickerActivity;

/**
 * The album picker's dialog buttons, by kind: 0 no storage access, the picker closes; 1 the
 * permission was denied, open the app's settings; 2 / 3 deep search agreed (remembered, then
 * started) / declined; 4 / 5 open the all-files access page / not now.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final AlbumPickerActivity activity;
    public final int kind;

    public DialogButtonListener(AlbumPickerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AlbumPickerActivity activity = this.activity;
        activity.refreshLayout.setRefreshing(false);
        switch (kind) {
            case 0:
                activity.onBack();
                return;
            case 1:
                activity.openAppSettings();
                return;
            case 2:
                AppPrefs.getPreferences((AppContext) activity.getApplication()).edit()
                        .putBoolean("KEY_AUTH_DEEP_SEARCHING", true).apply();
                activity.loadStorageFolders();
                return;
            case 4:
                try {
                    activity.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            Uri.parse("package:" + activity.getPackageName())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
        }
    }
}
