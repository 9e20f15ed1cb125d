package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.garrolix.libs.android.plugins.ad.AdmobAd;

/**
 * Ends an AdMob interstitial load: a loaded ad is kept for the next show, and either way the
 * loading flag is cleared so a later show can load again.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdmobAd admobAd;

    public InterstitialLoadCallback(AdmobAd admobAd) {
        this.admobAd = admobAd;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        this.admobAd.interstitialAd = interstitialAd;
        this.admobAd.interstitialLoading = false;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AdmobAd.LOG.getClass();
        this.admobAd.interstitialLoading = false;
    }
}
