// Stand-in for Google Mobile Ads (play-services-ads), which can't be had here. It loads no ads:
// every request is answered "no fill" on the main thread through the caller's callback.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
