package unnamed;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.login.activity.UnifyAccountCenterActivity;

/**
 * The account center's rewarded video (points for watching): the reward is told and the account
 * reloaded with its new points; a video that could not be had or shown is told.
 */
public final class AccountCenterRewardCallback extends RewardCallback {
    public final UnifyAccountCenterActivity activity;

    public AccountCenterRewardCallback(UnifyAccountCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed() {
        activity.showToast(R.string.lib_plugins_ggjzsb);
    }

    @Override
    public void onShowFailed() {
        activity.showToast(R.string.lib_plugins_ggjzsb);
    }

    @Override
    public void onClosed() {
    }

    @Override
    public void onRewarded() {
        activity.showMessage(R.string.lib_plugins_gxwcrwhdljl);
        activity.loadAccountInfo();
    }
}
