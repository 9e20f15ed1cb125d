/*
 * Drives a UnifiedInterstitialAD through its lifecycle: it shows the ad once rendering succeeds
 * and destroys it when the ad closes or rendering fails, and the other callbacks do nothing. The
 * caller assigns activity and interstitialAd before these callbacks arrive. onRenderSuccess
 * dereferences activity directly, so that field must be set.
 */
package unnamed;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

public final class InterstitialAdListener implements UnifiedInterstitialADListener {
    public static final Logger4 LOG = Logger4.getLogger(GdtAdProvider.class);
    public Activity activity;
    public UnifiedInterstitialAD interstitialAd;

    public InterstitialAdListener() {
    }

    @Override
    public final void onADClicked() {
    }

    @Override
    public final void onADClosed() {
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.destroy();
            // Nulling the field makes a later close or render failure skip destroy, and stops
            // onRenderSuccess from showing a destroyed ad.
            this.interstitialAd = null;
        }
    }

    @Override
    public final void onADExposure() {
    }

    @Override
    public final void onADLeftApplication() {
    }

    @Override
    public final void onADOpened() {
    }

    @Override
    public final void onADReceive() {
    }

    @Override
    public final void onNoAD(AdError adError) {
        adError.getErrorMsg();
        LOG.getClass();
    }

    @Override
    public final void onRenderFail() {
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.destroy();
            this.interstitialAd = null;
        }
    }

    @Override
    public final void onRenderSuccess() {
        LOG.getClass();
        Activity activity = this.activity;
        // The ad is not shown over a finishing or destroyed activity, and in that case it is
        // neither destroyed nor cleared.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Any throwable from configuring or showing the ad is printed and swallowed, so the
        // callback returns normally.
        try {
            UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
            if (unifiedInterstitialAD != null) {
                unifiedInterstitialAD.setDownloadConfirmListener(new AdManager2(activity, 3));
                this.interstitialAd.show();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void onVideoCached() {
    }
}
