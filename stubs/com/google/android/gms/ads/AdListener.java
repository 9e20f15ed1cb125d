// Stand-in for Google Mobile Ads (play-services-ads), which can't be had here. It loads no ads:
// every request is answered "no fill" on the main thread through the caller's callback.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
