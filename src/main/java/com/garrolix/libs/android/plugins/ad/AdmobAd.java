/*
 * Connects the AdNetwork interface to Google Mobile Ads, serving app-open splash, interstitial,
 * rewarded, banner and native ads from the one ad unit id read in init(). init() must run first:
 * it stores the unit id, interstitial mode and banner size that the other methods read, and only
 * the first call in the process initialises the SDK. Interstitials are preloaded into
 * interstitialAd whenever the mode is 2. Native ads are served round-robin from two TemplateView
 * pools; when a pool is empty, a batch load of five is started and that request fails for now.
 * Load results come back through callback objects built with a reference to this instance.
 */
package com.garrolix.libs.android.plugins.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;
import com.garrolix.libs.android.plugins.ad.admob.R;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdCallbackListener;
import unnamed.AdEvent;
import unnamed.AdNetwork;
import unnamed.AppOpenLoadCallback;
import unnamed.App;
import unnamed.DensityUtils;
import unnamed.InitCallback;
import unnamed.InterstitialLoadCallback;
import unnamed.LoadingResetTask;
import unnamed.Logger4;
import unnamed.NativeFailListener;
import unnamed.NativeLoadListener;
import unnamed.PoolAdListener;
import unnamed.PositionListener;
import unnamed.RewardCallback;
import unnamed.RewardLoadCallback;
import unnamed.StatisticsManager;
import unnamed.TaskRunnable;
import unnamed.AdManager;
import unnamed.AdmobBannerListener;
import unnamed.AdmobRewardListener;

public final class AdmobAd implements AdNetwork {
    public static final Logger4 LOG = Logger4.getLogger(AdmobAd.class);
    /**
     * Static, so it is shared by every instance: only the first init() call initialises the SDK.
     */
    public static boolean initialized = false;
    /**
     * Fixed size chosen by init() from the bannerSize key; null makes showBanner fall back to an
     * anchored adaptive size.
     */
    public AdSize bannerSize = null;
    /**
     * Read from the LPAKAK map key; interstitials are only preloaded when it equals 2.
     */
    public Integer interstitialMode = null;
    public String adUnitId = null;
    /**
     * Transparent fallback background for native templates whose container has no ColorDrawable
     * background.
     */
    public final ColorDrawable defaultBackground = new ColorDrawable(0);
    /**
     * Pool for flow ads from showFlowAd; secondaryNativeAds serves area ads from showAreaAd.
     */
    public final ArrayList<TemplateView> nativeAds = new ArrayList<>();
    public final ArrayList<TemplateView> secondaryNativeAds = new ArrayList<>();
    /**
     * Set to true when a batch load of the matching pool starts, so no second batch starts while
     * it is true.
     */
    public boolean nativeLoading = false;
    public boolean secondaryNativeLoading = false;
    /**
     * Round-robin cursors for the two pools; starting at -1 makes the first pick index 0.
     */
    public int nativeIndex = -1;
    public int secondaryNativeIndex = -1;
    /**
     * True while an interstitial load is in flight; interstitialAd holds the ready ad, or null
     * when none is ready.
     */
    public boolean interstitialLoading = false;
    public InterstitialAd interstitialAd = null;

    /**
     * Delegates to resume; the lifecycle hooks below do nothing and isReady always reports false.
     */
    @Override
    public final void loadAds(AdEvent adEvent) {
        resume(adEvent);
    }

    @Override
    public final void start(AdEvent adEvent) {
    }

    @Override
    public final void pause(AdEvent adEvent) {
    }

    @Override
    public final void refresh(AdEvent adEvent) {
    }

    @Override
    public final void stop(AdEvent adEvent) {
    }

    @Override
    public final void release(AdEvent adEvent) {
    }

    @Override
    public final boolean isReady(AdEvent adEvent) {
        return false;
    }

    @Override
    public final void init(Context context, Map map) {
        // Every setting comes from the map. Any exception, such as a ClassCastException from a
        // wrongly typed value or a null meta-data bundle, is caught and printed, keeping whatever
        // fields were already set.
        try {
            this.adUnitId = (String) map.get("key");
            this.interstitialMode = (Integer) map.get("LPAKAK");
            if (map.containsKey("testDevice")) {
                String testDevice = (String) map.get("testDevice");
            }
            // Size names are matched ignoring case, so "banner" selects AdSize.BANNER; a missing
            // or unknown name leaves bannerSize unchanged, null on a fresh instance.
            String str = (String) map.get("bannerSize");
            if ("BANNER".equalsIgnoreCase(str)) {
                this.bannerSize = AdSize.BANNER;
            } else if ("FULL_BANNER".equalsIgnoreCase(str)) {
                this.bannerSize = AdSize.FULL_BANNER;
            } else if ("LARGE_BANNER".equalsIgnoreCase(str)) {
                this.bannerSize = AdSize.LARGE_BANNER;
            } else if ("LEADERBOARD".equalsIgnoreCase(str)) {
                this.bannerSize = AdSize.LEADERBOARD;
            } else if ("MEDIUM_RECTANGLE".equalsIgnoreCase(str)) {
                this.bannerSize = AdSize.MEDIUM_RECTANGLE;
            } else if ("SMART_BANNER".equalsIgnoreCase(str)) {
                this.bannerSize = AdSize.SMART_BANNER;
            } else if ("WIDE_SKYSCRAPER".equalsIgnoreCase(str)) {
                this.bannerSize = AdSize.WIDE_SKYSCRAPER;
            }
            // The flag is set right after initialize() is called rather than in its callback, so a
            // later init() skips initialisation and calls resume() when given an Activity.
            if (!initialized) {
                String string = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
                MobileAds.initialize(context, new InitCallback(this, context));
                initialized = true;
            } else if (context instanceof Activity) {
                resume((Activity) context);
            }
            Log.e("plugins", "amb version" + MobileAds.getVersion());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Preloads one interstitial, only for a non-null activity in mode 2. interstitialAd is cleared
     * first, so showInterstitial finds nothing ready until the new load completes.
     */
    public final void loadInterstitial(Activity activity) {
        if (activity != null && this.interstitialMode != null && this.interstitialMode.equals(2)) {
            // A load already in flight makes this a no-op, so repeated resume() calls don't stack
            // requests.
            if (this.interstitialLoading) {
                return;
            }
            this.interstitialLoading = true;
            this.interstitialAd = null;
            InterstitialAd.load(activity.getApplicationContext(), this.adUnitId, new AdRequest.Builder().build(), new InterstitialLoadCallback(this));
        }
    }

    @Override
    public final void showSplash(Activity activity, ViewGroup viewGroup, PositionListener positionListener) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            Handler handler = new Handler(Looper.getMainLooper());
            TaskRunnable timeoutTask = new TaskRunnable(this, atomicBoolean, positionListener);
            long j = 10000;
            handler.postDelayed(timeoutTask, j);
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.setHttpTimeoutMillis(15000);
            AdRequest build = builder.build();
            AdCallbackListener adCallbackListener = new AdCallbackListener(this, positionListener, activity);
            trackEvent(activity.getApplicationContext(), "splash-loading");
            AppOpenAd.load(activity.getApplicationContext(), this.adUnitId, build, new AppOpenLoadCallback(this, activity, handler, timeoutTask, atomicBoolean, adCallbackListener, positionListener));
            return;
        }
        // Activity null, finishing or destroyed: reports position 1 immediately and loads nothing.
        positionListener.onPositionSet(1);
    }

    @Override
    public final void showInterstitial(Activity activity) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            InterstitialAd interstitialAd = this.interstitialAd;
            if (interstitialAd == null) {
                AdManager.getInstance().lastShowTime = System.currentTimeMillis() - 3600000;
                loadInterstitial(activity);
                return;
            }
            // Clearing the field before show() keeps the same ad object from being shown twice;
            // the next call finds null and starts a new load.
            this.interstitialAd = null;
            interstitialAd.setFullScreenContentCallback(new AdCallbackListener(this, activity));
            interstitialAd.show(activity);
        }
    }

    @Override
    public final void resume(Activity activity) {
        // loadInterstitial checks the mode again and also rejects a null activity.
        if (this.interstitialMode != null && this.interstitialMode.equals(2)) {
            loadInterstitial(activity);
        }
    }

    /**
     * Event names get the prefix adm-, so "bnr-loading" is tracked as "adm-bnr-loading".
     */
    public static void trackEvent(Context context, String str) {
        StatisticsManager.getInstance().trackClickEvent(context, "adm-" + str);
    }

    @Override
    public final void showRewardVideo(Activity activity, RewardCallback rewardCallback) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            rewardCallback.onFailed();
            return;
        }
        AdCallbackListener adCallbackListener = new AdCallbackListener(this, activity, rewardCallback);
        AdmobRewardListener resultCallback = new AdmobRewardListener(this, activity, rewardCallback);
        // The verification user id is the id from App.userInfo when the application is an App with
        // user info; otherwise it is the empty string.
        String str = "";
        if (activity.getApplication() != null && (activity.getApplication() instanceof App)) {
            App app = (App) activity.getApplication();
            if (null != app.userInfo) {
                str = app.userInfo.id.toString();
            }
        }
        ServerSideVerificationOptions build = new ServerSideVerificationOptions.Builder().setUserId(str).build();
        AdRequest.Builder builder = new AdRequest.Builder();
        trackEvent(activity.getApplicationContext(), "reward-loading");
        RewardedAd.load(activity.getApplicationContext(), this.adUnitId, builder.build(), new RewardLoadCallback(this, activity, rewardCallback, adCallbackListener, build, resultCallback));
    }

    @Override
    public final void showBanner(ViewGroup viewGroup, Activity activity) {
        if (viewGroup == null) {
            return;
        }
        viewGroup.removeAllViews();
        AdSize adSize = this.bannerSize;
        AdView adView = new AdView(activity);
        // A size from init() takes priority. Otherwise an anchored adaptive size is computed from
        // the container width, or from the screen width in pixels when the container is not laid
        // out yet (width 0). The width goes through DensityUtils.toDp because the adaptive API
        // takes a width in dp.
        if (adSize != null) {
            adView.setAdSize(adSize);
        } else {
            int width = viewGroup.getWidth();
            if (width <= 0) {
                width = activity.getResources().getDisplayMetrics().widthPixels;
            }
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, DensityUtils.toDp(viewGroup.getContext(), width));
            adView.setAdSize(adSize);
        }
        // With the placeholder flag on, the container is sized before the ad loads to the banner
        // height plus padding above and below. For example, a 50 dp banner at density 2 is 100 px,
        // and 8 px padding gives 100 + 16 = 116 px.
        if (activity.getResources().getBoolean(R.bool.admob_banner_placeholder)) {
            ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
            layoutParams.height = adSize.getHeightInPixels(viewGroup.getContext()) + (activity.getResources().getDimensionPixelSize(R.dimen.admob_banner_vertical_padding) * 2);
            viewGroup.setLayoutParams(layoutParams);
        }
        adView.setAdUnitId(this.adUnitId);
        // The observer destroys this AdView when the activity is destroyed; activities that are
        // not LifecycleOwners get no such cleanup.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new AdmobAd$1(viewGroup, adView));
        }
        adView.setAdListener(new AdmobBannerListener(this, activity));
        adView.loadAd(new AdRequest.Builder().build());
        adView.setBackgroundColor(0);
        viewGroup.addView(adView);
        adView.setBackgroundColor(0);
        adView.setEnabled(true);
        adView.setVisibility(0);
        trackEvent(activity, "bnr-loading");
    }

    @Override
    public final void showFlowAd(ViewGroup viewGroup, Activity activity) {
        displayNativeAd(activity, viewGroup, new PoolAdListener(1), false);
    }

    @Override
    public final void showAreaAd(ViewGroup viewGroup, Activity activity) {
        displayNativeAd(activity, viewGroup, new PoolAdListener(0), true);
    }

    /**
     * Each path calls adListener exactly once. A dead activity, a null container or an empty pool
     * gives onAdFailedToLoad(null); otherwise onAdOpened() follows once the template is attached.
     */
    public final void displayNativeAd(final Activity activity, ViewGroup viewGroup, final AdListener adListener, boolean secondary) {
        ColorDrawable colorDrawable;
        if ((activity == null || activity.isFinishing() || activity.isDestroyed()) ? false : true) {
            if (viewGroup == null) {
                adListener.onAdFailedToLoad(null);
                return;
            }
            ArrayList<TemplateView> arrayList = this.nativeAds;
            if (arrayList.isEmpty() && !secondary) {
                // Nothing cached yet: start loading a batch of native ads and report failure for now
                Context applicationContext = activity.getApplicationContext();
                // nativeLoading blocks a second batch. A LoadingResetTask for pool 0 is posted 30
                // seconds out, and one loadAds call requests up to five ads.
                if (arrayList.size() <= 0 && !this.nativeLoading) {
                    this.nativeLoading = true;
                    LoadingResetTask loadingResetTask = new LoadingResetTask(this, 0);
                    DensityUtils.mainHandler.postDelayed(loadingResetTask, 30000L);
                    new AdLoader.Builder(applicationContext, this.adUnitId).forNativeAd(new NativeLoadListener(this, applicationContext, 0))
                            .withAdListener(new NativeFailListener(this, applicationContext, 0)).build()
                            .loadAds(new AdRequest.Builder().build(), 5);
                }
                adListener.onAdFailedToLoad(null);
                return;
            }
            ArrayList<TemplateView> secondaryPool = this.secondaryNativeAds;
            // Same lazy batch load for the secondary pool, tagged with index 1 in the listeners
            // and the reset task.
            if (secondaryPool.isEmpty() && secondary) {
                Context applicationContext = activity.getApplicationContext();
                if (secondaryPool.size() <= 0 && !this.secondaryNativeLoading) {
                    this.secondaryNativeLoading = true;
                    LoadingResetTask loadingResetTask = new LoadingResetTask(this, 1);
                    DensityUtils.mainHandler.postDelayed(loadingResetTask, 30000L);
                    new AtomicBoolean(false);
                    new AdLoader.Builder(applicationContext, this.adUnitId).forNativeAd(new NativeLoadListener(this, applicationContext, 1))
                            .withAdListener(new NativeFailListener(this, applicationContext, 1)).build()
                            .loadAds(new AdRequest.Builder().build(), 5);
                }
                adListener.onAdFailedToLoad(null);
                return;
            }
            // The template's main background copies the container's solid colour when it has one;
            // otherwise it stays transparent.
            if (viewGroup.getBackground() instanceof ColorDrawable) {
                colorDrawable = (ColorDrawable) viewGroup.getBackground();
            } else {
                colorDrawable = this.defaultBackground;
            }
            TemplateView templateView = null;
            if (secondary) {
                ArrayList<TemplateView> secondaryTemplates = this.secondaryNativeAds;
                // Advances the cursor and wraps it with modulo. With 5 cached templates and the
                // cursor at 4, the next call uses 5 % 5 = 0, so templates are reused in turn.
                int i = this.secondaryNativeIndex + 1;
                this.secondaryNativeIndex = i;
                templateView = secondaryTemplates.get(i % secondaryTemplates.size());
            } else {
                ArrayList<TemplateView> primaryTemplates = this.nativeAds;
                int nextIndex = this.nativeIndex + 1;
                this.nativeIndex = nextIndex;
                templateView = primaryTemplates.get(nextIndex % primaryTemplates.size());
            }
            // A view can have only one parent, so a template still shown in another container is
            // detached first; otherwise addView would throw.
            if (templateView.getParent() != null) {
                ((ViewGroup) templateView.getParent()).removeView(templateView);
            }
            viewGroup.removeAllViews();
            NativeTemplateStyle build = new NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();
            templateView.setStyles(build);
            viewGroup.addView(templateView);
            adListener.onAdOpened();
            // On destroy the observer only clears the container; the template stays in its pool
            // for later calls.
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver(new AdmobAd$5(viewGroup));
            }
            trackEvent(activity.getApplicationContext(), "ntv-loading");
            return;
        }
        adListener.onAdFailedToLoad(null);
    }
}
