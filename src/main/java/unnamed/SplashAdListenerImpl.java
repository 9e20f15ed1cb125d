/*
 * Reacts to splash ad events for one SplashAdCallback host. Show and click events are logged
 * through TtAdPlugin.logEvent with the host activity. A close reports position 15 to the host
 * callback, and a click also clears the ad container.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public final class SplashAdListenerImpl implements CSJSplashAd.SplashAdListener {
    public final SplashAdCallback host;

    public SplashAdListenerImpl(SplashAdCallback splashAdCallback) {
        this.host = splashAdCallback;
    }

    @Override
    public final void onSplashAdClick(CSJSplashAd csjSplashAd) {
        TtAdPlugin.LOG.getClass();
        TtAdPlugin.logEvent(this.host.activity, "spl-click");
        this.host.container.removeAllViews();
        PositionListener.logger.getClass();
        PositionListener positionListener = this.host.callback;
        // After the container is cleared, the click schedules a ListenerRunnable on the container
        // to run one second later. The runnable holds the host's PositionListener as it is at the
        // time of the click.
        this.host.container.postDelayed(new ListenerRunnable(this, positionListener, 1), 1000L);
    }

    @Override
    public final void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
        TtAdPlugin.LOG.getClass();
        this.host.callback.onPositionChanged(15);
    }

    @Override
    public final void onSplashAdShow(CSJSplashAd csjSplashAd) {
        TtAdPlugin.LOG.getClass();
        TtAdPlugin.logEvent(this.host.activity, "spl-show");
        PositionListener.logger.getClass();
    }
}
