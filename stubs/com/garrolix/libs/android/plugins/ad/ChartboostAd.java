// Stand-in for the in-house Chartboost ad plug-in (network 2 of AdManager.createAd): neither the
// plug-in's code nor the Chartboost SDK is in the repo, so it keeps its config entry and loads no ads.
package com.garrolix.libs.android.plugins.ad;

import android.content.Context;

import java.util.Map;

public final class ChartboostAd extends AbsentAdPlugin {
    public String appId;
    public String appsign;

    public ChartboostAd() {
        super(2);
    }

    @Override
    public void init(Context context, Map adsConfig) {
        this.appId = (String) adsConfig.get("appid");
        this.appsign = (String) adsConfig.get("appsign");
    }
}
