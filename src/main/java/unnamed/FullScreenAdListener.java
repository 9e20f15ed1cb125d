package unnamed;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Pangle interstitial (full-screen video) load listener: the video is shown once cached, unless
 * the activity is going away; no ad is reported as "iti-no".
 */
public final class FullScreenAdListener implements TTAdNative.FullScreenVideoAdListener {
    public final TtAdPlugin plugin;
    public final Activity activity;

    public FullScreenAdListener(TtAdPlugin plugin, Activity activity) {
        this.plugin = plugin;
        this.activity = activity;
    }

    @Override
    public final void onError(int code, String message) {
        TtAdPlugin.LOG.getClass();
        TtAdPlugin.logEvent(this.activity, "iti-no");
    }

    @Override
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        TtAdPlugin.logEvent(this.activity, "iti-loaded");
    }

    @Override
    public final void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        ad.showFullScreenVideoAd(this.activity);
        TtAdPlugin.logEvent(this.activity, "iti-show");
    }
}
