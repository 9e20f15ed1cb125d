/*
 * Listener for express ad interaction callbacks. It logs an area-click or area-show event for the
 * held activity. The render callbacks only touch the LOG field. The plugin passed to the
 * constructor is not stored.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public final class ExpressAdListener2 implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final Activity activity;

    public ExpressAdListener2(TtAdPlugin plugin, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(View view, int type) {
        // getClass() here only dereferences LOG, so it throws NullPointerException if that field
        // is null.
        TtAdPlugin.LOG.getClass();
        TtAdPlugin.logEvent(this.activity, "area-click");
    }

    @Override
    public final void onAdShow(View view, int type) {
        TtAdPlugin.logEvent(this.activity, "area-show");
        TtAdPlugin.LOG.getClass();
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
