package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.garrolix.libs.android.plugins.ad.AdmobAd;

/**
 * Hands an earned AdMob reward to the reward callback. (AdmobAd called it StringResultCallback,
 * a name that other roles use too.)
 */
public final class AdmobRewardListener implements OnUserEarnedRewardListener {
    public final Activity activity;
    public final RewardCallback rewardCallback;

    public AdmobRewardListener(AdmobAd admobAd, Activity activity, RewardCallback rewardCallback) {
        this.activity = activity;
        this.rewardCallback = rewardCallback;
    }

    @Override
    public final void onUserEarnedReward(RewardItem item) {
        AdmobAd.trackEvent(this.activity.getApplicationContext(), "reward-earned");
        this.rewardCallback.onRewarded();
    }
}
