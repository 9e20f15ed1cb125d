package unnamed;

import android.view.View;

import com.obvonor.tools.activity.ISOtherSettingActivity;

/**
 * Click handlers of several screens, chosen by kind. Kind 5: the settings screen's storage row
 * adds up the cache sizes in the background (SettingsTask mode 0) behind the loading dialog.
 */
public final class SearchClearListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public SearchClearListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
                ISOtherSettingActivity activity = (ISOtherSettingActivity) target;
                activity.showLoading();
                TaskExecutor.execute(new SettingsTask(activity, 0));
                return;
            default:
                return;
        }
    }
}
