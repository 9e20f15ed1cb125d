// Base of the stand-ins for the in-house ad plug-ins whose code and SDK are not in the repo (Baidu,
// Chartboost): they keep their config entry and load no ads. Each show reports "no fill" the way
// the other plug-ins do: a splash reports the plug-in's network id as its position (as AdMob
// reports 1 and Pangle 15) and a rewarded video fails.
package com.garrolix.libs.android.plugins.ad;

import android.app.Activity;
import android.view.ViewGroup;


import unnamed.AdEvent;
import unnamed.AdNetwork;
import unnamed.PositionListener;
import unnamed.RewardCallback;

public abstract class AbsentAdPlugin implements AdNetwork {
    public final int networkId;

    public AbsentAdPlugin(int networkId) {
        this.networkId = networkId;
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
        onPositionSet.onPositionSet(networkId);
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
