// Stand-in for the Pangle (CSJ) ad SDK, which can't be had here. It loads no ads: every
// request is answered "no ad" (onError / load fail) on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static void init(Context context, TTAdConfig config) {
    }

    public static void start(Callback callback) {
        callback.success();
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
