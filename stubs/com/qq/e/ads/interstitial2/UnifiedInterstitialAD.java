// Stand-in for the Tencent GDT (YLH) ad SDK, which can't be had here. It loads no ads: every
// request is answered "no ad" (onNoAD / onError) on the main thread.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

/** loadAD answers onNoAD. */
public class UnifiedInterstitialAD {
    public final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String placeId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void loadAD() {
        AdError.postNoAd(listener::onNoAD);
    }

    public void show() {
    }

    public void destroy() {
    }
}
