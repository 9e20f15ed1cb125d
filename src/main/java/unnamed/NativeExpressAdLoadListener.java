/*
 * Receives the outcome of a native express ad request made through TtAdPlugin. Either callback
 * clears the plugin's loading flag and logs an event. On success, each returned ad is configured
 * and rendered, with per-ad listeners that receive this instance and so can reach the activity,
 * container and decoration it holds. An error or an empty result is passed on to the interaction
 * listener as onRenderFail only when reportFailure is set.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public final class NativeExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    public final boolean reportFailure;
    public final ViewGroup container;
    public final Activity activity;
    public final ItemSpacingDecoration itemSpacingDecoration;
    public final TtAdPlugin plugin;

    public NativeExpressAdLoadListener(TtAdPlugin ttAdPlugin, Activity activity, TTNativeExpressAd.ExpressAdInteractionListener expressAdInteractionListener, boolean reportFailure, ViewGroup viewGroup, ItemSpacingDecoration itemSpacingDecoration) {
        this.plugin = ttAdPlugin;
        this.activity = activity;
        this.interactionListener = expressAdInteractionListener;
        this.reportFailure = reportFailure;
        this.container = viewGroup;
        this.itemSpacingDecoration = itemSpacingDecoration;
    }

    /**
     * The SDK's error code and message are forwarded unchanged. The ad argument is null because no
     * ad exists yet.
     */
    @Override
    public final void onError(int code, String message) {
        this.plugin.loading = false;
        TtAdPlugin.LOG.getClass();
        TtAdPlugin.logEvent(this.activity, "nea-no");
        if (this.reportFailure) {
            this.interactionListener.onRenderFail(null, message, code);
        }
    }

    @Override
    public final void onNativeExpressAdLoad(List list) {
        this.plugin.loading = false;
        Activity activity = this.activity;
        TtAdPlugin.logEvent(activity, "nea-loaded");
        if (list != null && !list.isEmpty()) {
            Logger4 logger = TtAdPlugin.LOG;
            list.size();
            logger.getClass();
            // Each ad gets an ExpressAdListener carrying its list index and a DislikeCallback
            // bound to that ad. Both are attached before render() so that they are in place for
            // the render outcome.
            for (int i = 0; i < list.size(); i++) {
                TTNativeExpressAd ad = (TTNativeExpressAd) list.get(i);
                ad.setSlideIntervalTime(30000);
                ad.setExpressInteractionListener(new ExpressAdListener(this, i));
                ad.setDislikeCallback(activity, new DislikeCallback(this, ad));
                ad.render();
            }
            return;
        }
        // A null or empty list is reported with the code -2 and the message "no ad", so the
        // listener sees it like an SDK error.
        if (this.reportFailure) {
            this.interactionListener.onRenderFail(null, "no ad", -2);
        }
    }
}
