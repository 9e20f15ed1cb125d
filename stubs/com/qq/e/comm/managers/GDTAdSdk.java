// Stand-in for the Tencent GDT (YLH) ad SDK, which can't be had here. It loads no ads: every
// request is answered "no ad" (onNoAD / onError) on the main thread.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public static void init(Context context, String appId) {
    }

    /**
     * No app is ever downloaded through an ad here, so there is no app to remind the user to
     * install or open: the reminder answers 0 (no dialog) and never calls the listener.
     */
    public static IGDTAdManager getGDTAdManger() {
        return listener -> 0;
    }
}
