/*
 * Turns a banner ad's lifecycle callbacks into analytics events through GdtAdProvider.reportEvent,
 * with the hosting activity as context; closing the banner and leaving the app report nothing.
 */
package unnamed;

import android.app.Activity;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

/**
 * Reports a GDT banner's outcome as "gdt-bnr-..." events. (GdtAdProvider called it
 * BannerAdCallback, a name that other roles use too.)
 */
public final class GdtBannerListener implements UnifiedBannerADListener {
    /**
     * The activity that hosts the banner, used as the context for every event reported.
     */
    public final Activity activity;

    public GdtBannerListener(GdtAdProvider provider, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNoAD(AdError error) {
        // A load that ends with no ad; the AdError's code and message are not passed on, only the
        // fixed event.
        GdtAdProvider.reportEvent(this.activity, "bnr-nad");
    }

    @Override
    public final void onADReceive() {
        GdtAdProvider.reportEvent(this.activity, "bnr-loaded");
    }

    @Override
    public final void onADExposure() {
        GdtAdProvider.reportEvent(this.activity, "bnr-show");
    }

    @Override
    public final void onADClosed() {
    }

    @Override
    public final void onADClicked() {
        GdtAdProvider.reportEvent(this.activity, "bnr-click");
    }

    @Override
    public final void onADLeftApplication() {
    }
}
