/*
 * Adds five app-specific entries, with ids 100001 to 100005, to the library's account menu and
 * routes clicks on them to the app's screens. addMenuItems places the entries, and onMenuItemClick
 * dispatches on the entry's id. The library's status is refreshed each time the screen resumes,
 * including after returning from any screen opened here.
 */
package com.obvonor.tools.activity;

import android.content.Intent;
import android.os.Environment;

import com.obvonor.tools.R;
import com.garrolix.libs.android.plugins.activity.AdComplaintActivity;
import com.garrolix.libs.android.plugins.activity.AdFileLibraryActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyAccountCenterActivity;

import java.util.List;

import unnamed.AccountLoginManager;
import unnamed.AccountMenuItem;
import unnamed.AppUtils2;

/**
 * The app's account center: the library's account center with the app's records, history files,
 * settings, feedback and about entries.
 */
public class ISAccountCenterActivity extends UnifyAccountCenterActivity {
    @Override
    public final void addMenuItems(List<Object> menuItems) {
        // The library's items must be added first. Records and history files are then inserted at
        // index 0 and 1 ahead of them, while settings, feedback and about are appended after them.
        super.addMenuItems(menuItems);
        menuItems.add(0, new AccountMenuItem(100001, R.drawable.icon_billing_details, getString(R.string.recharge_and_soncumption_history)));
        menuItems.add(1, new AccountMenuItem(100002, R.drawable.icon_upload_record, getString(R.string.history_files)));
        menuItems.add(new AccountMenuItem(100003, R.drawable.icon_setting, getString(R.string.settings)));
        menuItems.add(new AccountMenuItem(100004, R.drawable.icon_feedback, getString(R.string.helps_and_feedback)));
        menuItems.add(new AccountMenuItem(100005, R.drawable.icon_about, getString(R.string.about)));
    }

    @Override
    public final void onMenuItemClick(AccountMenuItem menuItem) {
        // The library's handling runs first for every item, so ids outside this switch get only
        // that handling.
        super.onMenuItemClick(menuItem);
        switch (menuItem.id) {
            case 100001:
                startActivity(new Intent(this, ISRecordActivity.class));
                break;
            case 100002:
                // The same bulk-resize directory later serves as the save root for the feedback
                // screen, so history files and feedback share one location.
                String rootPath = AppUtils2.getBulkResizeDir(app);
                // Both paths are lowercased before the prefix test. For example, a directory
                // "/storage/emulated/0/Resize" under the root "/storage/emulated/0" yields true,
                // while a path under "/data" yields false and the library screen is told that no
                // external storage permission is needed.
                boolean needExternalStoragePermission = rootPath.toLowerCase().startsWith(
                        Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase()
                );
                Intent intent = new Intent(this, AdFileLibraryActivity.class);
                intent.putExtra("ROOT_PATH", rootPath);
                intent.putExtra("NEED_EXTERNAL_STORAGE_PERMISSION", needExternalStoragePermission);
                intent.putExtra("KEY_MODE", 2);
                startActivity(intent);
                // Only this item marks the screen as left for another.
                markNavigatedAway();
                break;
            case 100003:
                startActivity(new Intent(this, ISOtherSettingActivity.class));
                break;
            case 100004:
                // Feedback requires an account; otherwise open the login flow first
                if (app.needLogin()) {
                    AccountLoginManager.getInstance().startUnifyLogin(this);
                } else {
                    Intent complaintIntent = new Intent(this, AdComplaintActivity.class);
                    complaintIntent.putExtra("SAVE_PATH_ROOT", AppUtils2.getBulkResizeDir(app));
                    startActivity(complaintIntent);
                }

                break;
            case 100005:
                startActivity(new Intent(this, ISAboutUsActivity.class));
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the status is refreshed again after login
        // or any screen started from this menu returns.
        refreshStatus(false, false);
    }
}
