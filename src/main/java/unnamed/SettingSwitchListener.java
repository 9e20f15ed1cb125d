package unnamed;

import android.widget.CompoundButton;

import com.obvonor.tools.activity.ISOtherSettingActivity;

/**
 * The settings screen's switches. Kinds: 0 file name timestamp and 2 personalized recommendation
 * (turning either off asks first), 1 include hidden files, 3 auto save to album, 4 in-app
 * storage (the save path line follows it).
 */
public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final ISOtherSettingActivity activity;
    public final int kind;

    public SettingSwitchListener(ISOtherSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                ISOtherSettingActivity.onTimestampChanged(activity, isChecked);
                return;
            case 1:
                CacheStore.getInstance(activity).put("PREF_KEY_INCLUDE_HIDDEN_FILES", isChecked, true);
                return;
            case 2:
                ISOtherSettingActivity.onRecommendationChanged(activity, isChecked);
                return;
            case 3:
                CacheStore.getInstance(activity).put("PREF_KEY_AUTO_SAVE_TO_ALBUM", isChecked, true);
                return;
            default:
                CacheStore.getInstance(activity).put("PREF_KEY_USE_IN_APP_STORAGE", isChecked, true);
                activity.refreshSwitches();
        }
    }
}
