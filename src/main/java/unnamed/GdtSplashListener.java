package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * GDT splash listener: a fetched splash is shown in the container; no ad reports position 4 (the
 * GDT network id, as AdMob reports 1 and Pangle 15) to the listener, and closing reports the
 * change. (GdtAdProvider called it SplashHolder, a name that other roles use too.)
 */
public final class GdtSplashListener implements SplashADListener {
    public static final int POSITION = 4;
    public SplashAD splashAd;
    public ViewGroup container;
    public Context context;
    public PositionListener listener;

    @Override
    public final void onADLoaded(long expireTimestamp) {
        if (this.splashAd != null && this.container != null) {
            this.splashAd.showAd(this.container);
        } else {
            this.listener.onPositionSet(POSITION);
        }
    }

    @Override
    public final void onNoAD(AdError error) {
        GdtAdProvider.reportEvent(this.context, "spl-nad");
        this.listener.onPositionSet(POSITION);
    }

    @Override
    public final void onADDismissed() {
        this.listener.onPositionChanged(POSITION);
    }

    @Override
    public final void onADPresent() {
        GdtAdProvider.reportEvent(this.context, "spl-show");
    }

    @Override
    public final void onADClicked() {
        GdtAdProvider.reportEvent(this.context, "spl-click");
    }

    @Override
    public final void onADTick(long millisUntilFinished) {
    }

    @Override
    public final void onADExposure() {
    }
}
