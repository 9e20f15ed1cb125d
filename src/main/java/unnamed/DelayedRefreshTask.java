package unnamed;

import com.garrolix.libs.android.plugins.login.activity.UnifyAccountCenterActivity;

/**
 * The account center's posted work. Kind 0: the header shows the account info just fetched.
 * Kind 1: the banner ad, a while after the screen came back.
 */
public final class DelayedRefreshTask implements Runnable {
    public final UnifyAccountCenterActivity activity;
    public final int kind;

    public DelayedRefreshTask(UnifyAccountCenterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (kind == 0) {
            activity.updateUserInfo();
        } else {
            activity.showBannerAd(activity.adLayout);
        }
    }
}
