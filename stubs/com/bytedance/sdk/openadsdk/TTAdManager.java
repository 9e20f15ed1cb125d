// Stand-in for the Pangle (CSJ) ad SDK, which can't be had here. It loads no ads: every
// request is answered "no ad" (onError / load fail) on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public String getSDKVersion() {
        return "0.0.0-stand-in";
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
