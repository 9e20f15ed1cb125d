/*
 * Settings screen that keeps on/off choices for file-name timestamps, hidden files, personalized
 * recommendation, saving to the local album and in-app storage as stored booleans read and written
 * through CacheStore. initActivity binds the views and attaches a SettingSwitchListener with a
 * fixed index (0 to 4) to each switch, and refreshSwitches relies on those bound views. On each
 * resume refreshSwitches copies the stored values back onto the switches and updates the demo file
 * name and save-path text. Turning the timestamp or recommendation switch off first shows a
 * confirmation dialog, while turning it on stores true at once and posts a SettingsTask one second
 * later.
 */
package com.obvonor.tools.activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.obvonor.tools.ISApp;
import com.obvonor.tools.imagescaler.R;

import unnamed.AppUtils2;
import unnamed.BaseActivity;
import unnamed.CacheStore;
import unnamed.DialogClickListener;
import unnamed.SearchClearListener;
import unnamed.SettingSwitchListener;
import unnamed.SettingsTask;

public class ISOtherSettingActivity extends BaseActivity {

    public ViewGroup vg_setting = null;
    public ViewGroup vg_file = null;
    public TextView tv_file = null;
    public TextView tv_demo = null;
    public SwitchCompat switchcompat_timestarp = null;
    public SwitchCompat switchcompat_hidefile = null;
    public View layout_personalized_recommendation = null;
    public ViewGroup vg_export = null;
    public SwitchCompat switchcompat_recommendation = null;
    public SwitchCompat switchcompat_local_album = null;
    public SwitchCompat switchcompat_all_files = null;

    /**
     * Static handler that receives the activity explicitly; unchecking shows a confirm/cancel
     * dialog whose buttons get DialogClickListener cases 0 and 1, and returns without writing the
     * preference, so the stored value stays true until the dialog's listener acts.
     */
    public static void onRecommendationChanged(ISOtherSettingActivity activity, boolean checked) {
        if (!checked) {
            // turning it off needs a confirmation first
            activity.showConfirmDialog(R.string.ts, R.string.lib_plugins_gbgxhtjts, R.string.qd, new DialogClickListener(activity, 0), R.string.qx, new DialogClickListener(activity, 1));
            return;
        }
        // Reached only when checked is true, so this always stores true.
        CacheStore.getInstance(activity).put("PREF_KEY_PERSONALIZED_RECOMMENDATION", checked, true);
        // SettingsTask case 2 is posted on the switch's own view and runs after a one-second delay
        // rather than immediately.
        activity.switchcompat_recommendation.postDelayed(new SettingsTask(activity, 2), 1000L);
    }

    /**
     * Same flow as onRecommendationChanged, but the dialog uses DialogClickListener cases 2 and 3
     * and the delayed task is posted on tv_demo.
     */
    public static void onTimestampChanged(ISOtherSettingActivity activity, boolean checked) {
        if (!checked) {
            // turning it off needs a confirmation first
            activity.showConfirmDialog(R.string.ts, R.string.qdgbsjc, R.string.qd, new DialogClickListener(activity, 2), R.string.qx, new DialogClickListener(activity, 3));
            return;
        }
        CacheStore.getInstance(activity).put("PREF_KEY_FILE_NAME_TIMESTAMP", Boolean.TRUE, true);
        activity.tv_demo.postDelayed(new SettingsTask(activity, 2), 1000L);
    }

    @Override
    public final void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting);
        setupToolbar();
        setTitle(R.string.qtsz);

        /*
         * 关联对象
         */
        vg_setting = (ViewGroup) findViewById(R.id.vg_rootlayout);
        vg_file = (ViewGroup) findViewById(R.id.vg_file);
        tv_file = (TextView) findViewById(R.id.tv_file);
        tv_demo = (TextView) findViewById(R.id.tv_demo);
        switchcompat_timestarp = (SwitchCompat) findViewById(R.id.switchcompat_timestarp);
        switchcompat_hidefile = (SwitchCompat) findViewById(R.id.switchcompat_hidefile);
        layout_personalized_recommendation = findViewById(R.id.layout_personalized_recommendation);
        vg_export = (ViewGroup) findViewById(R.id.vg_export);
        switchcompat_recommendation = (SwitchCompat) findViewById(R.id.switchcompat_recommendation);
        switchcompat_local_album = (SwitchCompat) findViewById(R.id.switchcompat_local_album);
        switchcompat_all_files = (SwitchCompat) findViewById(R.id.switchcompat_all_files);

        /*
         * 初始化数据
         */
        vg_file.setOnClickListener(new SearchClearListener(5, this));
        // The indexes 0 to 4 tie each switch to its SettingSwitchListener case; refreshSwitches
        // re-attaches the same indexes, so both places must change together.
        switchcompat_timestarp.setOnCheckedChangeListener(new SettingSwitchListener(this, 0));
        switchcompat_hidefile.setOnCheckedChangeListener(new SettingSwitchListener(this, 1));
        switchcompat_recommendation.setOnCheckedChangeListener(new SettingSwitchListener(this, 2));
        switchcompat_local_album.setOnCheckedChangeListener(new SettingSwitchListener(this, 3));
        switchcompat_all_files.setOnCheckedChangeListener(new SettingSwitchListener(this, 4));

        // The remote "personalized_switch" flag controls the recommendation row and the export
        // group together; it is read only here, so a change while the screen is open is not
        // reflected.
        boolean isRecommendation = ((ISApp) app).customData.getBooleanValue("personalized_switch");
        layout_personalized_recommendation.setVisibility(isRecommendation ? View.VISIBLE : View.GONE);
        vg_export.setVisibility(isRecommendation ? View.VISIBLE : View.GONE);
    }

    public final void refreshSwitches() {
        // Each stored flag defaults to true when nothing has been saved yet.
        boolean timestamp_switch = CacheStore.getInstance(this).getBoolean("PREF_KEY_FILE_NAME_TIMESTAMP", true);
        boolean includeHiddenFiles = CacheStore.getInstance(this).getBoolean("PREF_KEY_INCLUDE_HIDDEN_FILES", true);
        boolean saveOrigin = CacheStore.getInstance(this).getBoolean("PREF_KEY_AUTO_SAVE_TO_ALBUM", true);


        // Shows the resulting file name: with timestamps on it formats "file_205742.mp3" into
        // R.string.xbbc, otherwise "file.mp3".
        tv_demo.setText(getString(R.string.xbbc, timestamp_switch ? "file_205742.mp3" : "file.mp3"));
        /*
         * 时间戳
         */
        switchcompat_timestarp.setOnCheckedChangeListener(null);
        switchcompat_timestarp.setChecked(timestamp_switch);
        switchcompat_timestarp.setOnCheckedChangeListener(new SettingSwitchListener(this, 0));

        switchcompat_hidefile.setOnCheckedChangeListener(null);
        switchcompat_hidefile.setChecked(includeHiddenFiles);
        switchcompat_hidefile.setOnCheckedChangeListener(new SettingSwitchListener(this, 1));

        boolean isRecommendation = CacheStore.getInstance((ISApp) app).getBoolean("PREF_KEY_PERSONALIZED_RECOMMENDATION", true);

        switchcompat_recommendation.setOnCheckedChangeListener(null);
        switchcompat_recommendation.setChecked(isRecommendation);
        switchcompat_recommendation.setOnCheckedChangeListener(new SettingSwitchListener(this, 2));

        switchcompat_local_album.setOnCheckedChangeListener(null);
        switchcompat_local_album.setChecked(saveOrigin);
        switchcompat_local_album.setOnCheckedChangeListener(new SettingSwitchListener(this, 3));


        // This switch reflects AppUtils2.isUseInAppStorage rather than a CacheStore key, and the
        // same value picks which text tv_file shows.
        boolean isInAppStorage = AppUtils2.isUseInAppStorage((ISApp) app);
        switchcompat_all_files.setOnCheckedChangeListener(null);
        switchcompat_all_files.setChecked(isInAppStorage);
        switchcompat_all_files.setOnCheckedChangeListener(new SettingSwitchListener(this, 4));
        if (isInAppStorage) {
            tv_file.setText(R.string.bc_app);
        } else {
            String savePath = AppUtils2.getBulkResizeDir(this);
            // Strips the external storage root so only the relative part is shown, e.g.
            // "/storage/emulated/0/Pictures/Out" with root "/storage/emulated/0" becomes
            // "/Pictures/Out", which is then prefixed with R.string.bczluse.
            String mPath = savePath.replace(Environment.getExternalStorageDirectory().getAbsolutePath(), "");
            savePath = getString(R.string.bczluse) + mPath;
            tv_file.setText(savePath);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so this screen adds no menu items.
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // SettingsTask case 1 runs one second later, while refreshSwitches updates the switches
        // right away.
        vg_setting.postDelayed(new SettingsTask(this, 1), 1000L);
        refreshSwitches();
    }

}
