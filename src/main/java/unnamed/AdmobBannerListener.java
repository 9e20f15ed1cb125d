package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.garrolix.libs.android.plugins.ad.AdmobAd;

/**
 * Reports an AdMob banner's load result and clicks as "adm-bnr-..." events. (AdmobAd called it
 * BannerAdListener, the name of the Pangle banner listener.)
 */
public final class AdmobBannerListener extends AdListener {
    public final Activity activity;

    public AdmobBannerListener(AdmobAd admobAd, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        AdmobAd.trackEvent(this.activity, "bnr-loaded");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AdmobAd.trackEvent(this.activity, "bnr-failed");
    }

    @Override
    public final void onAdClicked() {
        AdmobAd.trackEvent(this.activity, "bnr-click");
    }
}
