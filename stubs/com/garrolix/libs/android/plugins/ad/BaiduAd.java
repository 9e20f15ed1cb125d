// Stand-in for the in-house Baidu (Mobads) ad plug-in (network 7 of AdManager.createAd): neither the
// plug-in's code nor the Baidu (Mobads) SDK is in the repo, so it keeps its config entry and loads no ads.
package com.garrolix.libs.android.plugins.ad;

import android.content.Context;

import java.util.Map;

public final class BaiduAd extends AbsentAdPlugin {
    public String appId;
    public String placeid;

    public BaiduAd() {
        super(7);
    }

    @Override
    public void init(Context context, Map adsConfig) {
        this.appId = (String) adsConfig.get("appid");
        this.placeid = (String) adsConfig.get("placeid");
    }
}
