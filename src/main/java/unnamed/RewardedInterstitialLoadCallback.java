/*
 * Adapts the rewarded interstitial load callback to a zzeem loader. A loaded ad goes to loader.h
 * together with the ad unit id, and a failure is converted by zzeem.o and handed to loader.i.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.zzeem;

public final  class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final zzeem loader;
    /**
     * Fixed at construction and passed with every successful load.
     */
    public final String adUnitId;

    public RewardedInterstitialLoadCallback(zzeem loader, String adUnitId) {
        this.adUnitId = adUnitId;
        this.loader =
                loader;
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd loaded) {
        loader.h(loaded, adUnitId);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        loader.i(zzeem.o(error));
    }
}
