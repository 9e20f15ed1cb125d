/*
 * Handles interaction events for one express ad view that NativeExpressAdLoadListener set up; only
 * a successful render changes state. On success the rendered view is added to the plugin's
 * feedViews, unless the owning activity is finishing or destroyed. The view created with index 0
 * may then start a second load through the plugin.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public final class ExpressAdListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final NativeExpressAdLoadListener loadListener;

    public final int index;

    public ExpressAdListener(NativeExpressAdLoadListener nativeExpressAdLoadListener, int i) {
        this.loadListener = nativeExpressAdLoadListener;
        this.index = i;
    }

    @Override
    public final void onAdClicked(View view, int i) {
        TtAdPlugin.LOG.getClass();
    }

    @Override
    public final void onAdShow(View view, int i) {
        TtAdPlugin.LOG.getClass();
    }

    @Override
    public final void onRenderFail(View view, String str, int i) {
        TtAdPlugin.LOG.getClass();
    }

    @Override
    public final void onRenderSuccess(View view, float f, float f2) {
        TtAdPlugin.LOG.getClass();
        NativeExpressAdLoadListener nativeExpressAdLoadListener = this.loadListener;
        TtAdPlugin ttAdPlugin = nativeExpressAdLoadListener.plugin;
        Activity activity = nativeExpressAdLoadListener.activity;
        // Checked before anything is stored, so no view is kept for an activity that is going
        // away.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ttAdPlugin.feedViews.add(view);
        // Only the index 0 view triggers loadNativeExpressAd2, and only while reportFailure is
        // set. It reuses the original activity, container, decoration and interaction listener,
        // and passes false as the last argument.
        if (this.index == 0 && nativeExpressAdLoadListener.reportFailure) {
            ttAdPlugin.loadNativeExpressAd2(nativeExpressAdLoadListener.activity, nativeExpressAdLoadListener.container, nativeExpressAdLoadListener.itemSpacingDecoration, nativeExpressAdLoadListener.interactionListener, false);
        }
    }
}
