package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Pangle banner load listener: the first loaded banner gets its BannerAdListener, which puts it in
 * the container once rendered; no ad is reported as "bnr-no" and leaves the container as it is.
 */
public final class BannerExpressAdListener implements TTAdNative.NativeExpressAdListener {
    public final TtAdPlugin plugin;
    public final Activity activity;
    public final ViewGroup container;

    public BannerExpressAdListener(TtAdPlugin plugin, Activity activity, ViewGroup container) {
        this.plugin = plugin;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void onError(int code, String message) {
        TtAdPlugin.LOG.getClass();
        TtAdPlugin.logEvent(this.activity, "bnr-no");
    }

    @Override
    public final void onNativeExpressAdLoad(List list) {
        if (list == null || list.isEmpty()) {
            TtAdPlugin.logEvent(this.activity, "bnr-no");
            return;
        }
        TtAdPlugin.logEvent(this.activity, "bnr-loaded");
        TTNativeExpressAd ad = (TTNativeExpressAd) list.get(0);
        // 30000 ms, so a carousel banner slides every 30 seconds.
        ad.setSlideIntervalTime(30000);
        ad.setExpressInteractionListener(new BannerAdListener(this));
        ad.render();
    }
}
