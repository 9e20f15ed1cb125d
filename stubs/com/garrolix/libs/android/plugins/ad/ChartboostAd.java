// Stand-in for the in-house Chartboost ad plug-in (network 2 of AdManager.createAd): neither the
// plug-in's code nor the Chartboost SDK is in the repo, so it keeps its config entry and loads no ads.
// Each show reports "no fill" the way the other plug-ins do: a splash reports position 2 (its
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

public final class ChartboostAd implements AdNetwork {
    public String appId;
    public String appsign;

    @Override
    public void init(Context context, Map adsConfig) {
        this.appId = (String) adsConfig.get("appid");
        this.appsign = (String) adsConfig.get("appsign");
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
        onPositionSet.onPositionSet(2);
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
