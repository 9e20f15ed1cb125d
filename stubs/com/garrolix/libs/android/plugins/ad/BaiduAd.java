// Stand-in for the in-house Baidu (Mobads) ad plug-in (network 7 of AdManager.createAd): neither the
// plug-in's code nor the Baidu (Mobads) SDK is in the repo, so it keeps its config entry and loads no ads.
// Each show reports "no fill" the way the other plug-ins do: a splash reports position 7 (its
// network id, as AdMob reports 1 and Pangle 15) and a rewarded video fails.
package com.garrolix.libs.android.plugins.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import java.util.Map;

import unnamed.AdEvent;
import unnamed.AdNetwork;
import unnamed.PositionListener;
import unnamed.RewardCallback;

public final class BaiduAd implements AdNetwork {
    public String appId;
    public String placeid;

    @Override
    public void init(Context context, Map adsConfig) {
        this.appId = (String) adsConfig.get("appid");
        this.placeid = (String) adsConfig.get("placeid");
    }

    @Override
    public void start(AdEvent adsType) {
    }

    @Override
    public void loadAds(AdEvent adsType) {
    }

    @Override
    public boolean isReady(AdEvent adsType) {
        return false;
    }

    @Override
    public void showRewardVideo(Activity activity, RewardCallback rewardCallback) {
        rewardCallback.onFailed();
    }

    @Override
    public void showSplash(Activity activity, ViewGroup dstViewGroup, PositionListener onPositionSet) {
        onPositionSet.onPositionSet(7);
    }

    @Override
    public void showInterstitial(Activity activity) {
    }

    @Override
    public void showBanner(ViewGroup dstViewGroup, Activity activity) {
    }

    @Override
    public void showFlowAd(ViewGroup dstViewGroup, Activity activity) {
    }

    @Override
    public void showAreaAd(ViewGroup dstViewGroup, Activity activity) {
    }

    @Override
    public void pause(AdEvent adsType) {
    }

    @Override
    public void resume(Activity activity) {
    }

    @Override
    public void refresh(AdEvent adsType) {
    }

    @Override
    public void stop(AdEvent adsType) {
    }

    @Override
    public void release(AdEvent adsType) {
    }
}
