// Stand-in for the Pangle (CSJ) ad SDK, which can't be had here. It loads no ads: every
// request is answered "no ad" (onError / load fail) on the main thread.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

/** Never loaded. */
public interface TTNativeExpressAd {
    void setSlideIntervalTime(int millis);

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    void render();

    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
