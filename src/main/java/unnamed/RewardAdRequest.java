package unnamed;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * One Pangle rewarded-video request for a reward session: the loaded video gets a RewardAdListener
 * and is shown once cached; no ad fails the session. (TtAdPlugin called it RewardAdListener, the
 * name of the video's interaction listener.)
 */
public final class RewardAdRequest implements TTAdNative.RewardVideoAdListener {
    public final TtAdPlugin plugin;
    public final RewardCallback session;
    public final Activity activity;

    public RewardAdRequest(TtAdPlugin plugin, RewardCallback session, Activity activity) {
        this.plugin = plugin;
        this.session = session;
        this.activity = activity;
    }

    @Override
    public final void onError(int code, String message) {
        TtAdPlugin.LOG.getClass();
        TtAdPlugin.logEvent(this.activity, "reward-no");
        this.session.onFailed();
    }

    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        ad.setRewardAdInteractionListener(new RewardAdListener(this));
    }

    @Override
    public final void onRewardVideoCached(TTRewardVideoAd ad) {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            this.session.onFailed();
            return;
        }
        ad.showRewardVideoAd(this.activity);
    }
}
