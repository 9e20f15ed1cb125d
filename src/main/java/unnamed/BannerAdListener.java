/*
 * Handles a banner express ad's callbacks for its owner: a click or a show logs an event through
 * the owner's activity, a successful render places the rendered view in the owner's container, and
 * a failed render does nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public final class BannerAdListener implements TTNativeExpressAd.ExpressAdInteractionListener
{
    public final BannerExpressAdListener owner;

    public BannerAdListener(BannerExpressAdListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClicked(View view, int type) {
        TtAdPlugin.logEvent(owner.activity, "bnr-click");
    }

    @Override
    public final void onAdShow(View view, int type) {
        TtAdPlugin.logEvent(owner.activity, "bnr-show");
    }

    @Override
    public final void onRenderFail(View view, String message, int code) {
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        // Clearing the container first means it holds only the most recently rendered view.
        ViewGroup container = owner.container;
        container.removeAllViews();
        container.addView(view);
    }
}
