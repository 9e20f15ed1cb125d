// Stand-in for the Tencent GDT (YLH) ad SDK, which can't be had here. It loads no ads: every
// request is answered "no ad" (onNoAD / onError) on the main thread.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onNoAD(AdError error);

    void onADReceive();

    void onADExposure();

    void onADClosed();

    void onADClicked();

    void onADLeftApplication();
}
