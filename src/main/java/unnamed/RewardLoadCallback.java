/*
 * All collaborators are fixed in the constructor. On success the ad is configured, then shown
 * right away with rewardListener receiving the earned reward. Both outcomes log an event through
 * AdmobAd.trackEvent on the application context.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;
import com.garrolix.libs.android.plugins.ad.AdmobAd;

/**
 * Ends an AdMob rewarded-video load: a loaded ad is shown at once with the user's verification
 * options; a failure goes to the reward callback.
 */
public final class RewardLoadCallback extends RewardedAdLoadCallback {
    public final AdmobAd admobAd;
    public final Activity activity;
    public final RewardCallback rewardCallback;
    public final AdCallbackListener contentCallback;
    public final ServerSideVerificationOptions options;
    public final AdmobRewardListener rewardListener;

    public RewardLoadCallback(AdmobAd admobAd, Activity activity, RewardCallback rewardCallback, AdCallbackListener contentCallback, ServerSideVerificationOptions options, AdmobRewardListener rewardListener) {
        this.admobAd = admobAd;
        this.activity = activity;
        this.rewardCallback = rewardCallback;
        this.contentCallback = contentCallback;
        this.options = options;
        this.rewardListener = rewardListener;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        AdmobAd.trackEvent(this.activity.getApplicationContext(), "reward-loaded");
        // The verification options and the content callback go on before show, so they apply to
        // this showing.
        rewardedAd.setServerSideVerificationOptions(this.options);
        rewardedAd.setFullScreenContentCallback(this.contentCallback);
        rewardedAd.show(this.activity, this.rewardListener);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AdmobAd.trackEvent(this.activity.getApplicationContext(), "reward-failed");
        // The reward callback is used only here; show-time failures and closing reach
        // contentCallback instead.
        this.rewardCallback.onFailed();
    }
}
