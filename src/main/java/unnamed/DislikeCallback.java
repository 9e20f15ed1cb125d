/*
 * Handles the option menu of one native express ad: choosing an option empties the owner's
 * container view and removes the ad from the plugin's feedViews, while show and cancel do nothing.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public final class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    public final NativeExpressAdLoadListener owner;

    public final TTNativeExpressAd ad;

    public DislikeCallback(NativeExpressAdLoadListener owner, TTNativeExpressAd ad) {
        this.owner = owner;
        this.ad = ad;
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onSelected(int i, String str, boolean z) {
        final NativeExpressAdLoadListener owner = this.owner;
        owner.container.removeAllViews();
        owner.plugin.feedViews.remove(this.ad);
    }

    @Override
    public final void onCancel() {
    }

}
