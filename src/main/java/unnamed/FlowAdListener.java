/*
 * Reports a flow ad's clicks and impressions through TtAdPlugin.logEvent under the event names
 * flw-click and flw-show, against the activity it was made for.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * Logs flow-ad clicks and impressions against the activity, as ExpressAdListener2 does for the
 * area ad.
 */
public final class FlowAdListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    /**
     * The only state kept; each logged event is tied to this activity.
     */
    public final Activity activity;

    public FlowAdListener(TtAdPlugin plugin, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(View view, int type) {
        TtAdPlugin.logEvent(this.activity, "flw-click");
    }

    @Override
    public final void onAdShow(View view, int type) {
        TtAdPlugin.logEvent(this.activity, "flw-show");
    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
        TtAdPlugin.LOG.getClass();
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        TtAdPlugin.LOG.getClass();
    }
}
