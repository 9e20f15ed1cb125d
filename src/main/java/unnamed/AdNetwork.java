package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import java.util.Map;

/**
 * One ad network plug-in as AdManager drives it (AdManager is one too): set up from one config
 * entry, forwarded the screen's lifecycle, and asked to show each kind of ad.
 */
public interface AdNetwork {

    void init(Context context, Map adsConfig);

    void start(AdEvent adsType);

    void loadAds(AdEvent adsType);

    boolean isReady(AdEvent adsType);

    void showRewardVideo(Activity activity, RewardCallback rewardCallback);

    void showSplash(Activity activity, ViewGroup dstViewGroup, PositionListener onPositionSet);

    void showInterstitial(Activity activity);

    void showBanner(ViewGroup dstViewGroup, Activity activity);

    void showFlowAd(ViewGroup dstViewGroup, Activity activity);

    void showAreaAd(ViewGroup dstViewGroup, Activity activity);

    void pause(AdEvent adsType);

    void resume(Activity activity);

    void refresh(AdEvent adsType);

    void stop(AdEvent adsType);

    void release(AdEvent adsType);
}
